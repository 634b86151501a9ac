package net.elbevio.goetytranscended.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** A plain effect whose work is done by the attribute modifiers GTEffects adds to it. */
public class BaseGTEffect extends MobEffect {
    public BaseGTEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
