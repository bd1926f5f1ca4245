// Stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Concrete here with just a server and an entity list; Minecraft's World is abstract.
 */
public class World {
    public final MinecraftServer server;
    public boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();

    public World(MinecraftServer server) {
        this.server = server;
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().intersects(box)) found.add(type.cast(e));
        }
        return found;
    }
}
