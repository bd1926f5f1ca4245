// Stand-in.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Concrete with no loop of its own here; Minecraft's MinecraftServer is abstract and ticks itself
 * on its own thread.
 */
public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
