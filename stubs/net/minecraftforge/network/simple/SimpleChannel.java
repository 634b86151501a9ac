// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record MessageHandler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }

    private final ResourceLocation name;
    private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, MessageHandler<?>> byClass = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (index < 0 || index > 255) {
            throw new IllegalArgumentException("Message index " + index + " is out of range on channel " + name);
        }
        if (byIndex.containsKey(index) || byClass.containsKey(messageType)) {
            throw new IllegalArgumentException("Duplicate message index " + index + " or type " + messageType.getName() + " on channel " + name);
        }
        MessageHandler<M> handler = new MessageHandler<>(index, encoder, decoder, messageConsumer);
        byIndex.put(index, handler);
        byClass.put(messageType, handler);
    }

    public <M> void sendToServer(M message) {
        send(PacketDistributor.SERVER.noArg(), message);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        FriendlyByteBuf out = new FriendlyByteBuf();
        encode(message, out);
        FriendlyByteBuf in = new FriendlyByteBuf(out.toByteArray());
        MessageHandler<Object> handler = handlerFor(in.readByte() & 0xFF);
        Object received = handler.decoder().apply(in);
        ServerPlayer sender = target.getDirection() == NetworkDirection.PLAY_TO_SERVER ? Minecraft.m_91087_().f_91074_ : null;
        NetworkEvent.Context context = new NetworkEvent.Context(target.getDirection(), sender);
        handler.consumer().accept(received, () -> context);
    }

    @SuppressWarnings("unchecked")
    private <M> void encode(M message, FriendlyByteBuf buffer) {
        MessageHandler<M> handler = (MessageHandler<M>) byClass.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        }
        buffer.writeByte(handler.index());
        handler.encoder().accept(message, buffer);
    }

    @SuppressWarnings("unchecked")
    private MessageHandler<Object> handlerFor(int index) {
        MessageHandler<?> handler = byIndex.get(index);
        if (handler == null) {
            throw new IllegalStateException("Received invalid discriminator byte " + index + " on channel " + name);
        }
        return (MessageHandler<Object>) handler;
    }
}
