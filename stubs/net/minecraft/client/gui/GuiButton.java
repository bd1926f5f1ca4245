// Stand-in.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146127_k, x, y;
    public String displayString;

    /**
     * Width and height are dropped here; Minecraft's GuiButton keeps them as its size.
     */
    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.displayString = text;
    }
}
