// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected BlockBehaviour(BlockBehaviour.Properties properties) {
    }

    // Colour, strength, sound and light matter to nothing in this world, so the setters keep nothing.
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            return this;
        }
    }
}
