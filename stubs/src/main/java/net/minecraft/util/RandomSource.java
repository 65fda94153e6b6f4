// Stand-in for Minecraft's RandomSource: only what this mod calls. Backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    // create
    static RandomSource m_216327_() {
        return new JavaRandomSource(new Random());
    }

    // create(seed)
    static RandomSource m_216335_(long seed) {
        return new JavaRandomSource(new Random(seed));
    }

    // nextInt(bound)
    int m_188503_(int bound);

    // nextFloat
    float m_188501_();

    // nextLong
    long m_188505_();
}

class JavaRandomSource implements RandomSource {
    private final Random random;

    JavaRandomSource(Random random) {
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
    public long m_188505_() {
        return random.nextLong();
    }
}
