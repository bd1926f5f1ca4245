// Stand-in.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityVillager extends Entity {
    private int profession;
    /**
     * Trades are plain strings in a public list here; Minecraft's EntityVillager keeps a recipe
     * list instead.
     */
    public final List<String> offers = new ArrayList<>();

    public EntityVillager(World world) {
        this(world, 0);
    }

    public EntityVillager(World world, int profession) {
        super(world);
        this.profession = profession;
    }

    public int func_70946_n() {
        return profession;
    }

    public void func_70938_b(int profession) {
        this.profession = profession;
    }

    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Profession", profession);
        if (!offers.isEmpty()) nbt.put("Offers", new ArrayList<>(offers));
    }

    public void func_70037_a(NBTTagCompound nbt) {
        profession = (Integer) nbt.getOrDefault("Profession", 0);
        if (nbt.containsKey("Offers")) offers.addAll((List<String>) nbt.get("Offers"));
    }
}
