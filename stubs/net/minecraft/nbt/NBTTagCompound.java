// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * A HashMap of raw objects here; Minecraft's NBTTagCompound is no Map and holds only NBT tags.
 */
public class NBTTagCompound extends HashMap<String, Object> {
    public void func_74768_a(String key, int value) {
        put(key, value);
    }

    public void func_82580_o(String key) {
        remove(key);
    }
}
