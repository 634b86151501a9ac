// Stand-in for Goety's ModSpawnEggItem.
package com.Polarice3.Goety.common.items;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ModSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    private final int backgroundColor;
    private final int highlightColor;

    public ModSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public EntityType<? extends Mob> getType() {
        return this.type.get();
    }

    public int getColor(int layer) {
        return layer == 0 ? this.backgroundColor : this.highlightColor;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.m_19096_(stack);
        }
        BlockPos pos = player.m_20183_().m_121945_(player.m_6350_());
        Mob mob = this.spawn(serverLevel, player, pos);
        if (mob == null) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    @Nullable
    protected Mob spawn(ServerLevel level, Player player, BlockPos pos) {
        Entity entity = this.getType().m_20615_(level);
        if (!(entity instanceof Mob mob)) {
            return null;
        }
        mob.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player.m_146908_() + 180.0F, 0.0F);
        this.prepare(mob, player);
        mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
        return level.m_7967_(mob) ? mob : null;
    }

    protected void prepare(Mob mob, Player player) {
    }
}
