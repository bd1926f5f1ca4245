// Stand-in.
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Concrete here, while Minecraft's Entity is abstract and its constructor also sets up its data
 * manager.
 */
public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3,
                field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3);
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.server;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }
}
