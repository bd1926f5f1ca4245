package com.fenvorix.givememyitems.client;

import com.fenvorix.givememyitems.GiveMeMyItems;
import com.fenvorix.givememyitems.network.PacketResetTrades;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiMerchantHandler {

    /**
     * Shared by the init and click handlers; it must stay distinct from the ids the merchant
     * screen gives its own buttons.
     */
    private static final int RESET_BUTTON_ID = 0xBEEF;

    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        GuiScreen gui = event.getGui();
        if (!isMerchantGui(gui)) return;

        // Avoid adding duplicate button
        for (GuiButton b : event.getButtonList()) {
            // Buttons are matched by id alone, so any other button that already uses this id also
            // stops the reset button from being added.
            if (b.field_146127_k == RESET_BUTTON_ID) return;
        }

        // Position button near top-right of the merchant GUI
        int btnWidth = 18;
        int btnHeight = 14;
        int GUI_WIDTH = 176;
        int GUI_HEIGHT = 166;
        // Centres a 176x166 panel: on a 427-wide screen guiLeft is (427-176)/2 = 125, so the button
        // sits at x = 125+176-18-6 = 277.
        int guiLeft = (gui.field_146294_l - GUI_WIDTH) / 2;
        int guiTop = (gui.field_146295_m - GUI_HEIGHT) / 2;
        int btnX = guiLeft + GUI_WIDTH - btnWidth - 6;
        int btnY = guiTop + 6;

        GuiButton reset = new GuiButton(RESET_BUTTON_ID, btnX, btnY, btnWidth, btnHeight, "R");
        event.getButtonList().add(reset);
    }

    @SubscribeEvent
    public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Post event) {
        GuiScreen gui = event.getGui();
        if (!isMerchantGui(gui)) return;

        // Checked before reading the id, since the click handler dereferences the button.
        if (event.getButton() == null) return;
        if (event.getButton().field_146127_k == RESET_BUTTON_ID) {
            // Send packet to server
            GiveMeMyItems.NETWORK.sendToServer(new PacketResetTrades());
        }
    }

    /**
     * Null gives false. Besides exact class names, any screen whose class name contains "merchant"
     * in any case counts, so other mods' trading screens also get the button.
     */
    private boolean isMerchantGui(GuiScreen gui) {
        if (gui == null) return false;
        String simple = gui.getClass().getSimpleName();
        if ("GuiMerchant".equals(simple)) return true;
        String full = gui.getClass().getName();
        if ("net.minecraft.client.gui.inventory.GuiMerchant".equals(full)) return true;
        if ("net.minecraft.client.gui.GuiMerchant".equals(full)) return true;
        // fallback - contains check
        return full.toLowerCase().contains("merchant");
    }
}
