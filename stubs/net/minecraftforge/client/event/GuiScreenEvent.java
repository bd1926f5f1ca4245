// Stand-in.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent {
    GuiScreen gui;
    List<GuiButton> buttonList;
    GuiButton button;

    public GuiScreen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        public List<GuiButton> getButtonList() {
            return buttonList;
        }

        public static class Post extends InitGuiEvent {
            public Post(GuiScreen gui, List<GuiButton> buttonList) {
                this.gui = gui;
                this.buttonList = buttonList;
            }
        }
    }

    public static class ActionPerformedEvent extends GuiScreenEvent {
        public GuiButton getButton() {
            return button;
        }

        public static class Post extends ActionPerformedEvent {
            /**
             * No button list is taken, unlike Forge's ActionPerformedEvent.Post, which also takes
             * and exposes the screen's buttons.
             */
            public Post(GuiScreen gui, GuiButton button) {
                this.gui = gui;
                this.button = button;
            }
        }
    }
}
