/*
 * Defines an enchantable pylon block whose work is done by a SculkPylonBlockEntity. When a player
 * places it, the block entity takes that player as owner and, if checkCage already finds a filled
 * cursed cage, runs one tick at once. After that, a server-only ticker drives the block entity
 * every tick. The LIT and POWERED flags start false, and the block entity sets LIT to match
 * whether the cage is active.
 */
package net.elbevio.goetytranscended.blocks;

import com.Polarice3.Goety.common.blocks.EnchanteableBlock;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.elbevio.goetytranscended.blocks.entities.ModBlockEntities;
import net.elbevio.goetytranscended.blocks.entities.SculkPylonBlockEntity;

public class SculkPylonBlock extends EnchanteableBlock {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public SculkPylonBlock() {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283927_)
                .m_60913_(3.0F, 3.0F)
                .m_60918_(SoundType.f_222472_)
                .m_60953_(state -> 6));
        // A freshly placed pylon starts unlit and stays that way until its block entity finds a
        // filled cage.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false).m_61124_(POWERED, false));
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        BlockEntity blockEntity = pLevel.m_7702_(pPos);
        // A null or non-player placer leaves the block entity without an owner and skips the
        // immediate tick.
        if (pPlacer instanceof Player && blockEntity instanceof SculkPylonBlockEntity pylon) {
            pylon.setOwner(pPlacer);
            // The early tick updates LIT without waiting for the ticker. It also raises the heal
            // timer by one, so the first heal comes one scheduled tick sooner.
            if (pylon.checkCage()) {
                pylon.tick(pPos);
            }
        }

    }

    /**
     * Both flags must be declared here, or setting them on the default state in the constructor
     * would fail for unknown properties.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT, POWERED);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SculkPylonBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Client levels get no ticker, so all pylon logic runs server-side. The helper returns a
        // ticker only when the requested type matches the pylon's registered type.
        return pLevel.f_46443_ ? null : m_152132_(pBlockEntityType, ModBlockEntities.SCULK_PYLON.get(), (level, pos, state, blockEntity) -> {
            SculkPylonBlockEntity.serverTick(level, pos, state, blockEntity);
        });
    }

    /**
     * The block is drawn from its block model.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
