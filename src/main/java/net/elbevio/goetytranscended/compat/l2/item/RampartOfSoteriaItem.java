/*
 * Defines a curse curio item on the L2Hostility CurseCurioItem base that reports a fixed extra
 * level and appends its own localized lines after the base tooltip.
 */
package net.elbevio.goetytranscended.compat.l2.item;

import dev.xkmc.l2hostility.content.item.curio.core.CurseCurioItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * "Rampart of Soteria" curse curio with an extra level of 100; the detailed
 * tooltip is shown while Shift is held.
 */
public class RampartOfSoteriaItem extends CurseCurioItem {

    public RampartOfSoteriaItem(Item.Properties props) {
        super(props);
    }

    /**
     * Returns the constant 100 regardless of stack, wearer or config.
     */
    public int getExtraLevel() {
        return 100;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tip, TooltipFlag flag) {
        // Base tooltip lines go first, so the gray summary and the optional dark-gray detail line
        // are appended after them.
        super.m_7373_(stack, level, tip, flag);
        tip.add(Component.m_237115_("info.goetytranscended.rampart_of_soteria")
                .m_130940_(ChatFormatting.GRAY));
        // The .desc line is added only when this check passes; otherwise the tooltip ends at the
        // summary line.
        if (Screen.m_96638_()) {
            tip.add(Component.m_237115_("info.goetytranscended.rampart_of_soteria.desc")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
