// Stand-in for Minecraft's EntityDataSerializer.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public interface EntityDataSerializer<T> {

    static <T> EntityDataSerializer<T> simple(UnaryOperator<T> copier) {
        return copier::apply;
    }
}
