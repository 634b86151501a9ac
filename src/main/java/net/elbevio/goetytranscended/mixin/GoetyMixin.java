package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.utils.SEHelper;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.attributes.GTAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = SEHelper.class, remap = false)
public class GoetyMixin {
    @Unique
    private static double goetyTranscended$getAttributeValue(ItemStack armor, RegistryObject<Attribute> attribute) {
        // The caller must pass only stacks whose item is an ArmorItem, or this cast throws.
        EquipmentSlot slot = ((ArmorItem) armor.m_41720_()).m_40402_();
        switch (slot) {
            case CHEST -> slot = EquipmentSlot.CHEST;
            case LEGS -> slot = EquipmentSlot.LEGS;
        }
        // The amounts of all modifiers for the attribute are summed and their operations ignored,
        // so modifiers of 0.1 and 0.05 give 0.15.
        return armor.m_41638_(slot).get(attribute.get()).stream().mapToDouble(AttributeModifier::m_22218_).sum();
    }

    // Starts from the original discount and subtracts each armor piece's soul discount, scaled by it
    @ModifyReturnValue(method = "soulDiscount", at = @At("RETURN"))
    private static float onGetSoulDiscountChest(float original, LivingEntity living) {
        float discount = original;
        for (ItemStack itemStack : living.m_6168_()) {
            if (itemStack.m_41720_() instanceof ArmorItem) {
                double modifier = goetyTranscended$getAttributeValue(itemStack, GTAttributes.SOUL_DISCOUNT);
                // Each piece's sum is multiplied by the original discount, so an original of 0.5
                // and a sum of 0.1 lowers the result by 0.05.
                discount -= (float) modifier * original;
            }
        }
        // The result is not clamped, so large discounts can make it negative.
        return discount;
    }
}
