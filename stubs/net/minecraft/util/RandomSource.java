// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * This is backed by java.util.Random, while the game's create() returns its own
     * LegacyRandomSource.
     */
    static RandomSource m_216327_() {
        return new JavaRandom();
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    boolean m_188499_();

    double m_188583_();

    default float nextFloat() {
        return m_188501_();
    }

    final class JavaRandom extends Random implements RandomSource {
        @Override
        public int m_188503_(int bound) {
            return nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return nextFloat();
        }

        @Override
        public double m_188500_() {
            return nextDouble();
        }

        @Override
        public boolean m_188499_() {
            return nextBoolean();
        }

        @Override
        public double m_188583_() {
            return nextGaussian();
        }
    }
}
