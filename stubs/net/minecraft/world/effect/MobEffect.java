// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    /**
     * Empty, and m_6584_ is always false; the game's base class ticks regeneration, poison, wither
     * and hunger itself.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public boolean m_19486_() {
        return this.category == MobEffectCategory.BENEFICIAL;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect modifier", amount, operation));
        return this;
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        this.attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
            }
        });
    }

    // The modifier's amount is multiplied by amplifier + 1.
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        this.attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) {
                // The game first removes any modifier with this UUID and then adds the scaled one;
                // here it is added directly.
                instance.m_22125_(new AttributeModifier(modifier.m_22209_(), "effect modifier", modifier.m_22218_() * (amplifier + 1), modifier.m_22217_()));
            }
        });
    }
}
