/*
 * Adds the soul discount attribute to an existing entity type during the mod-bus attribute
 * modification event, so that type's entities carry it at its default value.
 */
package net.elbevio.goetytranscended.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus because the attribute modification event is fired there during setup.
 */
@Mod.EventBusSubscriber(
        modid = "goetytranscended",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class GTEntityAttributes {
    @SubscribeEvent
    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        // Give players the custom attribute
        event.add(EntityType.f_20532_, GTAttributes.SOUL_DISCOUNT.get());
    }
}
