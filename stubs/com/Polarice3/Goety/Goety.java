// Stand-in for Goety's Goety.
package com.Polarice3.Goety;

import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.blocks.entities.ModBlockEntities;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Goety.MOD_ID)
public class Goety {
    public static final String MOD_ID = "goety";

    public Goety() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.SOUNDS.register(modBus);
        ModAttributes.ATTRIBUTES.register(modBus);
        GoetyEffects.EFFECTS.register(modBus);
        ModEnchantments.ENCHANTMENTS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModBlockEntities.BLOCK_ENTITY.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntityType.ENTITY_TYPES.register(modBus);
        ModParticleTypes.PARTICLE_TYPES.register(modBus);
        modBus.addListener(ModEntityType::onAttributeCreation);
        modBus.addListener(ModAttributes::onAttributeModification);
        MinecraftForge.EVENT_BUS.addListener(SEHelper::onPlayerTick);
    }

    public static ResourceLocation location(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
