// Stand-in.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerMerchant;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayerMP extends Entity {
    public Container field_71070_bA = new Container();
    /**
     * Minecraft's EntityPlayerMP has no such list; here each message given to func_145747_a is
     * recorded as text.
     */
    public final List<String> chat = new ArrayList<>();

    public EntityPlayerMP(World world) {
        super(world);
    }

    public void func_145747_a(TextComponentString message) {
        chat.add(message.getText());
    }

    public void func_71053_j() {
        field_71070_bA = new Container();
    }

    public void func_180472_a(EntityVillager villager) {
        field_71070_bA = new ContainerMerchant(villager);
    }
}
