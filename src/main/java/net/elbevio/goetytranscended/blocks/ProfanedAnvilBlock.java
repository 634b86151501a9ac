/*
 * A sturdy block that opens a ProfanedAnvilMenu when a player uses it. The server builds the menu
 * through an anonymous MenuProvider that gives it a translated title and the block's level and
 * position.
 */
package net.elbevio.goetytranscended.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.elbevio.goetytranscended.client.inventory.container.ProfanedAnvilMenu;

public class ProfanedAnvilBlock extends Block {
    public ProfanedAnvilBlock() {
        // m_60913_ receives 5 and 1200, the destroy time and the explosion resistance.
        super(Properties.m_284310_().m_60913_(5.0F, 1200.0F));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu is opened only on the server; the client just reports the result below.
        if (!level.f_46443_) {
            player.m_5893_(new MenuProvider() {
                public Component m_5446_() {
                    return Component.m_237115_("container.goetytranscended.profaned_anvil");
                }

                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player user) {
                    // The level access wraps this level and position, so the menu can check it
                    // against the block that opened it.
                    return new ProfanedAnvilMenu(id, inventory, ContainerLevelAccess.m_39289_(level, pos));
                }
            });
        }
        // The boolean picks a success result on the client and a consuming result on the server,
        // so both sides treat the click as handled.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
