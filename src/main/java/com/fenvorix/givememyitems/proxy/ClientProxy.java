/*
 * On the client, init is overridden to register one new GuiMerchantHandler on the Forge event bus,
 * so its subscribed methods get the events posted there.
 */
package com.fenvorix.givememyitems.proxy;

import com.fenvorix.givememyitems.client.GuiMerchantHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new GuiMerchantHandler());
    }
}
