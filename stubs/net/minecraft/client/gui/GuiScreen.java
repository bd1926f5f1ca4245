// Stand-in.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Minecraft's GuiScreen also builds its buttons in initGui and draws them; none of that is here.
 */
public class GuiScreen {
    public int field_146294_l, field_146295_m;
    public final List<GuiButton> buttonList = new ArrayList<>();
}
