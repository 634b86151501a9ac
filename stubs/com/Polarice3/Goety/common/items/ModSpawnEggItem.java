// Stand-in for Goety's ModSpawnEggItem.
package com.Polarice3.Goety.common.items;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ModSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    // The colors only tint the egg's icon.
    public ModSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() {
        return this.type.get();
    }

    // Spawns the mob in front of the player.
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This stub spawns on a plain use with no clicked block, one block ahead of the player.
        // Spawn eggs in Minecraft instead place the mob on the block they are used on.
        ItemStack stack = player.m_21120_(hand);
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.m_19096_(stack);
        }
        Mob mob = this.getType().m_20615_(level);
        BlockPos pos = player.m_20183_().m_121945_(player.m_6350_());
        mob.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player.m_146908_() + 180.0F, 0.0F);
        this.prepare(mob, player);
        mob.m_6518_(serverLevel, serverLevel.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
        if (!serverLevel.m_7967_(mob)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    protected void prepare(Mob mob, Player player) {
    }
}
