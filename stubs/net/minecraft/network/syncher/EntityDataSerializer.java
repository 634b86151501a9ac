// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer, written from this mod's callers: called members only.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

/** No network here: a serializer only names its value type and knows how to copy a value. */
public interface EntityDataSerializer<T> {
    T m_7020_(T value);

    static <T> EntityDataSerializer<T> simple(UnaryOperator<T> copier) {
        return copier::apply;
    }
}
