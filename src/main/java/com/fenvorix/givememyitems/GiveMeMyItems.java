/*
 * Declares the mod and, in preInit, opens a network channel named by MODID and registers
 * PacketResetTrades with its handler as message 0, received on the server. FML fills proxy before
 * the lifecycle events, with ClientProxy on a client and CommonProxy on a dedicated server. Both
 * events are passed on to the proxy, and preInit passes its event on only after the channel
 * exists.
 */
package com.fenvorix.givememyitems;

import com.fenvorix.givememyitems.network.PacketResetTrades;
import com.fenvorix.givememyitems.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = GiveMeMyItems.MODID)
public class GiveMeMyItems {
    public static final String MODID = "givememyitems";

    /**
     * Null until preInit assigns it, so no message can be sent before then.
     */
    public static SimpleNetworkWrapper NETWORK;

    @SidedProxy(clientSide = "com.fenvorix.givememyitems.proxy.ClientProxy",
            serverSide = "com.fenvorix.givememyitems.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        NETWORK.registerMessage(PacketResetTrades.Handler.class, PacketResetTrades.class, 0, Side.SERVER);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
