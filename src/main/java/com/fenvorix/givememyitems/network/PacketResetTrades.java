package com.fenvorix.givememyitems.network;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerMerchant;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Carries no data: the server works out the villager from the sender's open container, so toBytes
 * and fromBytes read and write nothing.
 */
public class PacketResetTrades implements IMessage {

    public PacketResetTrades() {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler<PacketResetTrades, IMessage> {
        @Override
        public IMessage onMessage(PacketResetTrades message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            MinecraftServer server = player.func_184102_h();
            // Network handlers run off the main server thread; the whole reset is queued onto it
            // so world and entity changes happen there.
            server.func_152344_a(() -> {
                // Validate player has merchant container open
                if (!(player.field_71070_bA instanceof ContainerMerchant)) {
                    player.func_145747_a(new TextComponentString("[GiveMeMyItems] You are not currently trading with a villager."));
                    return;
                }

                ContainerMerchant container = (ContainerMerchant) player.field_71070_bA;
                World world = player.field_70170_p;

                // Try to find the villager via the container's merchant field first
                EntityVillager oldVillager = null;
                try {
                    Field f = ContainerMerchant.class.getDeclaredField("field_75178_e");
                    f.setAccessible(true);
                    Object merchant = f.get(container);
                    if (merchant instanceof EntityVillager) {
                        oldVillager = (EntityVillager) merchant;
                    }
                } catch (Exception ignored) {
                }

                // Fallback: find nearby villager
                if (oldVillager == null) {
                    // Fallback search box grows the player's bounds by 5 blocks horizontally and 3
                    // vertically; when several villagers are inside, the first one in the list is
                    // taken.
                    AxisAlignedBB box = player.func_174813_aQ().func_72314_b(5.0D, 3.0D, 5.0D);
                    List<EntityVillager> list = world.func_72872_a(EntityVillager.class, box);
                    if (!list.isEmpty()) {
                        oldVillager = list.get(0);
                    }
                }

                if (oldVillager == null) {
                    player.func_145747_a(new TextComponentString("[GiveMeMyItems] No villager found to reset trades."));
                    return;
                }

                // Capture profession and NBT
                int profession = -1;
                try {
                    profession = oldVillager.func_70946_n();
                } catch (Throwable t) {
                    try {
                        Field f = EntityVillager.class.getDeclaredField("profession");
                        f.setAccessible(true);
                        profession = f.getInt(oldVillager);
                    } catch (Throwable ignored) {
                    }
                }

                NBTTagCompound nbt = new NBTTagCompound();
                try {
                    oldVillager.func_70014_b(nbt);
                } catch (Throwable t) {
                    try {
                        Method w = oldVillager.getClass().getMethod("writeToNBT", NBTTagCompound.class);
                        w.invoke(oldVillager, nbt);
                    } catch (Throwable ignored) {
                    }
                }

                // Remove offers and unique id from the copied NBT
                try {
                    nbt.func_82580_o("Offers");
                } catch (Throwable ignored) {
                }
                try {
                    nbt.func_82580_o("UUIDMost");
                    nbt.func_82580_o("UUIDLeast");
                } catch (Throwable ignored) {
                }

                // If we have a profession, store it in the NBT as well
                if (profession >= 0) {
                    try {
                        nbt.func_74768_a("Profession", profession);
                    } catch (Throwable ignored) {
                    }
                }

                // Spawn new villager: prefer constructor with profession if available
                EntityVillager newVillager = null;
                if (profession >= 0) {
                    try {
                        Constructor<EntityVillager> ctor = EntityVillager.class.getConstructor(World.class, int.class);
                        newVillager = ctor.newInstance(world, profession);
                        newVillager.func_70037_a(nbt);
                    } catch (Throwable ignored) {
                    }
                }

                // Fallback: create base villager and load NBT
                if (newVillager == null) {
                    // If loading the NBT throws, a plain villager with no copied data is used
                    // instead.
                    try {
                        newVillager = new EntityVillager(world);
                        newVillager.func_70037_a(nbt);
                    } catch (Throwable t) {
                        try {
                            newVillager = new EntityVillager(world);
                        } catch (Throwable ignored) {
                            newVillager = null;
                        }
                    }
                }

                if (newVillager == null) {
                    player.func_145747_a(new TextComponentString("[GiveMeMyItems] Failed to spawn replacement villager."));
                    return;
                }

                // Ensure profession is set, falling back to the field via reflection
                if (profession >= 0) {
                    try {
                        newVillager.func_70938_b(profession);
                    } catch (Throwable t) {
                        try {
                            Field f = EntityVillager.class.getDeclaredField("profession");
                            f.setAccessible(true);
                            f.setInt(newVillager, profession);
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // Position new villager at old villager
                newVillager.func_70107_b(oldVillager.field_70165_t, oldVillager.field_70163_u, oldVillager.field_70161_v);
                // Copies the yaw and pitch so the new villager faces the same way as the old one.
                newVillager.field_70177_z = oldVillager.field_70177_z;
                newVillager.field_70125_A = oldVillager.field_70125_A;

                // The new villager is only added to the world on the server side; the old one is
                // still killed either way.
                if (!world.field_72995_K) {
                    // Spawn the new villager
                    world.func_72838_d(newVillager);
                }

                // Remove the old villager
                try {
                    oldVillager.func_70106_y();
                } catch (Throwable ignored) {
                    try {
                        Method m = oldVillager.getClass().getMethod("setDead");
                        m.invoke(oldVillager);
                    } catch (Throwable ignored2) {
                    }
                }

                // Close current merchant GUI and re-open with new villager
                player.func_71053_j();
                player.func_180472_a(newVillager);
            });
            // No reply is sent; results reach the player as chat messages.
            return null;
        }
    }
}
