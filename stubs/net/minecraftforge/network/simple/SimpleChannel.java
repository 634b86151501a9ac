// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

// Sending encodes the message with its index byte, then decodes that and runs the handler at once, as the receiver.
public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byClass = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byClass.put(messageType, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> sent = (Message<M>) byClass.get(message.getClass());
        FriendlyByteBuf out = new FriendlyByteBuf();
        out.writeByte(sent.index());
        sent.encoder().accept(message, out);
        FriendlyByteBuf in = new FriendlyByteBuf(out.toByteArray());
        Message<Object> received = (Message<Object>) byIndex.get(in.readByte() & 0xFF);
        boolean toServer = target.direction() == NetworkDirection.PLAY_TO_SERVER;
        // The sender is the client's own player here, unlike Forge, which gives the server-side
        // player; for other directions it is null.
        NetworkEvent.Context context = new NetworkEvent.Context(toServer ? Minecraft.m_91087_().f_91074_ : null);
        received.handler().accept(received.decoder().apply(in), () -> context);
    }
}
