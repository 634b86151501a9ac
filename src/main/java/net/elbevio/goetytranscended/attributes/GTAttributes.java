/*
 * Registers the mod's custom attributes through a deferred register in the goetytranscended
 * namespace; the soul discount entry can only be resolved after this register has been attached to
 * the mod event bus.
 */
package net.elbevio.goetytranscended.attributes;

import dev.shadowsoffire.attributeslib.impl.PercentBasedAttribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTAttributes {
    /**
     * The attribute supplier below runs only once this register is hooked to the mod bus, not when
     * the class loads.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "goetytranscended");
    
    // Soul Discount: percentage-based, clamped to 0-100%, synced to clients.
    public static final RegistryObject<Attribute> SOUL_DISCOUNT = ATTRIBUTES.register("soul_discount",
            () -> (new PercentBasedAttribute("attribute.goetytranscended.soul_discount", 0, 0, 100)).m_22084_(true));
}
