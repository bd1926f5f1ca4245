/*
 * Loads the mod as a client through Host and checks the R button. A trading screen gets exactly
 * one. Pressing it makes the server remove the traded villager, or one in reach when the merchant
 * is not a villager, and add a copy with the same profession, position and facing but no offers,
 * which becomes the open merchant. Refusals arrive as chat lines.
 */
package com.fenvorix.givememyitems;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMerchant;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerMerchant;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

public class GiveMeMyItemsTest {
    /**
     * Fresh for each test, while the mod loads once per class, so its handler on the static event
     * bus serves every test.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final World world = new World(server);
    private final EntityPlayerMP player = new EntityPlayerMP(world);
    private final GuiMerchant screen = new GuiMerchant();

    @BeforeClass
    public static void loadOnce() throws Exception {
        Host.load(GiveMeMyItems.class, Side.CLIENT);
    }

    @Before
    public void openTradingScreen() {
        // MessageContext hands out this static connection, so it is pointed at this test's player
        // before anything is pressed.
        Host.connection = new NetHandlerPlayServer(player);
        Host.open(screen, 427, 240);
    }

    private EntityVillager villager(int profession, double x) {
        EntityVillager v = new EntityVillager(world, profession);
        v.offers.add("wheat -> emerald");
        v.func_70107_b(x, 1, 0.5);
        v.field_70177_z = 90;
        v.field_70125_A = 15;
        world.func_72838_d(v);
        return v;
    }

    private Object click(GuiButton button) {
        Host.click(screen, button);
        // Queued server tasks run only on tick, so the open merchant is read after it; null means
        // no trading container is open.
        server.tick();
        return player.field_71070_bA instanceof ContainerMerchant
                ? ((ContainerMerchant) player.field_71070_bA).field_75178_e : null;
    }

    private Object pressR() {
        return click(screen.buttonList.get(0));
    }

    @Test
    public void onlyTheTradingScreenGetsOneResetButton() {
        GuiButton r = screen.buttonList.get(0);
        // Expected for the 427 by 240 screen opened before each test.
        assertEquals("R 48879 277 43", r.displayString + " " + r.field_146127_k + " " + r.x + " " + r.y);
        // A second init event on the same list must not add another R.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen, screen.buttonList));
        assertEquals(1, screen.buttonList.size());

        GuiScreen plain = new GuiScreen();
        Host.open(plain, 427, 240);
        assertTrue(plain.buttonList.isEmpty());
    }

    @Test
    public void pressingRReplacesTheVillager() {
        EntityVillager bystander = villager(1, 2), old = villager(3, 8);
        player.func_180472_a(old);
        assertSame(old, click(new GuiButton(1, 0, 0, 20, 20, "Trade")));

        EntityVillager fresh = (EntityVillager) pressR();
        assertTrue(old.field_70128_L);
        assertFalse(bystander.field_70128_L);
        // Dead entities are skipped by this box search, so only the copy may stand where the old
        // villager stood.
        assertEquals(asList(fresh), world.func_72872_a(EntityVillager.class, old.func_174813_aQ()));
        assertEquals(3, fresh.func_70946_n());
        assertArrayEquals(new double[] {8, 1, 0.5, 90, 15}, new double[] {fresh.field_70165_t,
                fresh.field_70163_u, fresh.field_70161_v, fresh.field_70177_z, fresh.field_70125_A}, 0);
        assertTrue(fresh.offers.isEmpty());
    }

    @Test
    public void withoutAVillagerInTheContainerOneInReachIsReset() {
        EntityVillager far = villager(2, 6);
        // First no container is open, then a merchant that is not a villager with none in reach;
        // each press adds one chat line.
        pressR();
        player.field_71070_bA = new ContainerMerchant("wandering trader");
        pressR();
        assertEquals(asList("[GiveMeMyItems] You are not currently trading with a villager.",
                "[GiveMeMyItems] No villager found to reset trades."), player.chat);

        // The player stands at the origin, so x 5 is within reach and the earlier villager at x 6
        // is not.
        EntityVillager near = villager(1, 5);
        assertEquals(1, ((EntityVillager) pressR()).func_70946_n());
        assertTrue(near.field_70128_L);
        assertFalse(far.field_70128_L);
    }

    @Test
    public void negativeProfessionIsReadFromTheCopiedNbtWithoutOffers() {
        player.func_180472_a(villager(-1, 2));
        EntityVillager fresh = (EntityVillager) pressR();
        assertEquals(-1, fresh.func_70946_n());
        assertTrue(fresh.offers.isEmpty());
    }
}
