// Stand-in for what the game does to load a mod and drive its screens; main is an example start.
package standin;

import com.fenvorix.givememyitems.GiveMeMyItems;

import java.lang.reflect.Field;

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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public final class Host {
    // The client's one connection to the server.
    public static NetHandlerPlayServer connection;

    public static void load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        for (Field f : modClass.getFields()) {
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        // Posts only pre-init and init; FML also sends post-init and later lifecycle events.
        EventBus lifecycle = new EventBus(Mod.EventHandler.class);
        lifecycle.register(modClass.newInstance());
        lifecycle.post(new FMLPreInitializationEvent());
        lifecycle.post(new FMLInitializationEvent());
    }

    public static void open(GuiScreen screen, int width, int height) {
        screen.field_146294_l = width;
        screen.field_146295_m = height;
        screen.buttonList.clear();
        // Posts only the Post event on an emptied list; the game first posts InitGuiEvent.Pre and
        // calls the screen's initGui.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen, screen.buttonList));
    }

    public static void click(GuiScreen screen, GuiButton button) {
        // Posts only the Post event, without the Pre event and the screen's own actionPerformed
        // that the game runs first.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(screen, button));
    }

    public static void main(String[] args) throws Exception {
        load(GiveMeMyItems.class, Side.CLIENT);
        MinecraftServer server = new MinecraftServer();
        World world = new World(server);
        EntityPlayerMP player = new EntityPlayerMP(world);
        connection = new NetHandlerPlayServer(player);
        EntityVillager villager = new EntityVillager(world, 1);
        villager.offers.add("24 paper -> 1 emerald");
        villager.func_70107_b(1.5, 0, 2.5);
        villager.field_70177_z = 90;
        world.func_72838_d(villager);
        player.func_180472_a(villager);

        GuiMerchant screen = new GuiMerchant();
        open(screen, 427, 240);
        for (GuiButton b : screen.buttonList) {
            System.out.println("button " + b.displayString + " at " + b.x + ", " + b.y);
            if ("R".equals(b.displayString)) click(screen, b);
        }
        server.tick();
        for (Object o : world.entities) {
            EntityVillager v = (EntityVillager) o;
            System.out.printf("villager %d: profession %d at %s %s %s facing %s %s, trades %s, %s%n", world.entities.indexOf(v),
                    v.func_70946_n(), v.field_70165_t, v.field_70163_u, v.field_70161_v, v.field_70177_z,
                    v.field_70125_A, v.offers, v.field_70128_L ? "dead" : "alive");
        }
        System.out.println("chat: " + player.chat);
        System.out.println("trading with villager " + world.entities.indexOf(((ContainerMerchant) player.field_71070_bA).field_75178_e));
    }
}
