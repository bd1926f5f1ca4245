// Stand-in.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler> serverHandlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        if (side == Side.SERVER) serverHandlers.put(type, make(handler));
    }

    /**
     * Hands a byte-copied message straight to the handler on this thread and drops its reply;
     * Forge sends it over the network.
     */
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received = make(message.getClass());
        received.fromBytes(buf);
        serverHandlers.get(message.getClass()).onMessage(received, new MessageContext());
    }

    private static <T> T make(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
