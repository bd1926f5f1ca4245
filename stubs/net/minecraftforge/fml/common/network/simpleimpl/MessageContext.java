// Stand-in.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import standin.Host;

public class MessageContext {
    /**
     * Returns the single Host.connection, not the sender's connection as in Forge.
     */
    public NetHandlerPlayServer getServerHandler() {
        return Host.connection;
    }
}
