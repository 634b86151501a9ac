// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new JavaRandom(new Random());
    }

    static RandomSource m_216335_(long seed) {
        return new JavaRandom(new Random(seed));
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    boolean m_188499_();

    double m_188583_();

    long m_188505_();

    default int nextInt(int bound) {
        return m_188503_(bound);
    }

    default float nextFloat() {
        return m_188501_();
    }

    final class JavaRandom implements RandomSource {
        private final Random random;

        JavaRandom(Random random) {
            this.random = random;
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }
    }
}
