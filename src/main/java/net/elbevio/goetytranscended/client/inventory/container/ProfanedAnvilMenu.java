/*
 * Builds and applies the result of an anvil-style menu for blocks tagged as profaned anvils.
 * m_6640_ reads the two input slots and builds the output from repairs, enchantment merges and
 * renaming. It also records the level cost and how many right-hand items a repair uses, in
 * repairItemCountCost. m_142365_ runs when the output is taken: it charges the player, empties the
 * left slot, shrinks or clears the right slot by that count and resets the cost. m_39020_ stores a
 * filtered name and reruns m_6640_, so the result is always recomputed before it can be taken.
 */
package net.elbevio.goetytranscended.client.inventory.container;

import com.Polarice3.Goety.config.MainConfig;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.SharedConstants;
import net.minecraft.Util;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.elbevio.goetytranscended.init.GTModTags;

public class ProfanedAnvilMenu extends AnvilMenu {
	/**
	 * Written by m_6640_ and read by m_142365_, so it holds the count from the latest computed
	 * result; zero means the right slot is simply cleared on take.
	 */
	public int repairItemCountCost;
	/**
	 * Null until m_39020_ accepts a name; m_6640_ treats null or m_288217_ as having no new name.
	 */
	private String itemName;

	public ProfanedAnvilMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
		super(containerId, playerInventory, access);
	}

	public ProfanedAnvilMenu(int containerId, Inventory inventory, FriendlyByteBuf friendlyByteBuf) {
		// The buffer is never read; the menu uses the fixed access ContainerLevelAccess.f_39287_.
		this(containerId, inventory, ContainerLevelAccess.f_39287_);
	}

	public MenuType<?> m_6772_() {
		return GTModContainerType.PROFANED_ANVIL.get();
	}
	protected boolean m_8039_(BlockState state) {
		// Only blocks in the PROFANED_ANVILS tag count as a valid block for this menu.
		return state.m_204336_(GTModTags.Blocks.PROFANED_ANVILS);
	}

	protected boolean m_6560_(Player player, boolean hasStack) {
		// Taking needs a positive cost, plus either the ability flag f_35937_ or f_36078_ at least
		// equal to the cost.
		return (player.m_150110_().f_35937_ || player.f_36078_ >= this.m_39028_()) && this.m_39028_() > 0;
	}

	protected void m_142365_(Player player, ItemStack stack) {
		if (!player.m_150110_().f_35937_) {
			// The config picks which of the two player calls is charged the negated cost.
			if (MainConfig.DarkAnvilTakePoints.get()) {
			     player.m_6756_(-this.m_39028_());
			} else player.m_6749_(-this.m_39028_());
		}

		float breakChance = ForgeHooks.onAnvilRepair(player, stack, this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1));
		// The hook's chance is capped at 0.05.
		if (breakChance > 0.05F) breakChance = 0.05F;

		this.f_39769_.m_6836_(0, ItemStack.f_41583_);
		if (this.repairItemCountCost > 0) {
			ItemStack rightItem = this.f_39769_.m_8020_(1);
			// With a repair count of 3, a right stack of 5 shrinks to 2, while a stack of 3 or
			// fewer is cleared.
			if (!rightItem.m_41619_() && rightItem.m_41613_() > this.repairItemCountCost) {
				rightItem.m_41774_(this.repairItemCountCost);
				this.f_39769_.m_6836_(1, rightItem);
			} else {
				this.f_39769_.m_6836_(1, ItemStack.f_41583_);
			}
		} else {
			this.f_39769_.m_6836_(1, ItemStack.f_41583_);
		}

		this.setMaximumCost(0);
	}

	public void m_6640_() {
		ItemStack leftItem = this.f_39769_.m_8020_(0);
		this.setMaximumCost(1);
		int costModify = 0;
		int baseCost = 0;
		int renameCost = 0;
		if (leftItem.m_41619_()) {
			this.f_39768_.m_6836_(0, ItemStack.f_41583_);
			this.setMaximumCost(0);
		} else {
			ItemStack outItem = leftItem.m_41777_();
			ItemStack rightItem = this.f_39769_.m_8020_(1);
			Map<Enchantment, Integer> outEnchants = EnchantmentHelper.m_44831_(outItem);
			// The base cost is the sum of both inputs' m_41610_ values, with an empty right slot
			// adding nothing.
			baseCost += leftItem.m_41610_() + (rightItem.m_41619_() ? 0 : rightItem.m_41610_());
			this.repairItemCountCost = 0;
			boolean isEnchantedBook = false;

			// When the hook returns false, the method stops and leaves the output slot and cost as
			// the hook set them.
			if (!ForgeHooks.onAnvilChange(this, leftItem, rightItem, this.f_39768_, this.itemName, baseCost, this.f_39771_)) return;

			if (!rightItem.m_41619_()) {
				isEnchantedBook = rightItem.m_41720_() == Items.f_42690_ && !EnchantedBookItem.m_41163_(rightItem).isEmpty();
				if (outItem.m_41763_() && outItem.m_41720_().m_6832_(leftItem, rightItem)) {
					int damPerLevel = Math.min(outItem.m_41773_(), outItem.m_41776_() / 4);
					if (damPerLevel <= 0) {
						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}

					int count = 0;
					// Each right-hand item repairs a quarter of max damage, or what is left. With
					// max 100 and damage 60, three items give 60, 35, 10, 0, a cost of 3 and a
					// repairItemCountCost of 3.
					for (; damPerLevel > 0 && count < rightItem.m_41613_(); ++count) {
						int newDamage = outItem.m_41773_() - damPerLevel;

						outItem.m_41721_(newDamage);
						++costModify;
						damPerLevel = Math.min(outItem.m_41773_(), outItem.m_41776_() / 4);
					}
					this.repairItemCountCost = count;
				} else {
					// A right item that is not a stored-enchantment book must be the same item and
					// damageable, or there is no result.
					if (!isEnchantedBook && (!outItem.m_150930_(rightItem.m_41720_()) || !outItem.m_41763_())) {
						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}

					if (outItem.m_41763_() && !isEnchantedBook) {
						int leftDurability = leftItem.m_41776_() - leftItem.m_41773_();
						int rightDurability = rightItem.m_41776_() - rightItem.m_41773_();
						// The right item's durability plus 12% of max is added. With max 100, left
						// damage 70 and right damage 50: 30 + 50 + 12 = 92, so damage becomes 8
						// and the cost rises by 2.
						int addedDurability = rightDurability + outItem.m_41776_() * 12 / 100;
						int combinedDurability = leftDurability + addedDurability;
						int newDamage = outItem.m_41776_() - combinedDurability;

						if (newDamage < 0) newDamage = 0;

						if (newDamage < outItem.m_41773_()) {
							outItem.m_41721_(newDamage);
							costModify += 2;
						}
					}

					Map<Enchantment, Integer> rightEnchants = EnchantmentHelper.m_44831_(rightItem);
					boolean anyAccepted = false;
					boolean anyRejected = false;


					for (Enchantment enchantment : rightEnchants.keySet()) {
						if (enchantment != null) {
							int leftLevel = outEnchants.getOrDefault(enchantment, 0);
							int level = rightEnchants.get(enchantment);
							// Equal levels step up by one (3 and 3 give 4); otherwise the higher
							// level wins.
							level = leftLevel == level ? level + 1 : Math.max(level, leftLevel);
							boolean canApply = enchantment.m_6081_(leftItem);
							if (this.f_39771_.m_150110_().f_35937_ || leftItem.m_150930_(Items.f_42690_)) canApply = true;

							// Incompatible enchantments are still accepted, each adding to the cost
							for (Enchantment existing : outEnchants.keySet()) {
								if (existing != enchantment && !enchantment.m_44695_(existing)) {
									canApply = true;
									++costModify;
								}
							}

							if (!canApply) {
								anyRejected = true;
								continue;
							}

							anyAccepted = true;
							if (!MainConfig.DarkAnvilIgnoreMaxLevels.get() && level > enchantment.m_6586_()) level = enchantment.m_6586_();

							// Whatever the max-level cap did, the level is never lower than either
							// input's level. With max 4 and both inputs at 5, the result is 6,
							// capped to 4, then raised back to 5.
							int highestLevel = Math.max(outEnchants.getOrDefault(enchantment, 0), rightEnchants.get(enchantment));
							highestLevel = Math.max(highestLevel, level);
							if (highestLevel != level) level = highestLevel;

							outEnchants.put(enchantment, level);
							int rarityCost = 0;

							// The cost per level is 1, 2, 4 or 8 by rarity, halved (at least 1)
							// when the right item is an enchanted book.
							switch (enchantment.m_44699_()) {
								case COMMON:
									rarityCost = 1;
									break;
								case UNCOMMON:
									rarityCost = 2;
									break;
								case RARE:
									rarityCost = 4;
									break;
								case VERY_RARE:
									rarityCost = 8;
							}
							if (isEnchantedBook) rarityCost = Math.max(1, rarityCost / 2);

							costModify += rarityCost * level;
							// With more than one item in the left stack, the running cost is
							// replaced by the configured DarkAnvilRepairCost.
							if (leftItem.m_41613_() > 1) costModify = MainConfig.DarkAnvilRepairCost.get();

						}
					}

					// The result is dropped only when every enchantment was rejected and none
					// accepted.
					if (anyRejected && !anyAccepted) {

						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}
				}
			}

			// A new name that differs from the current name costs 1. With no new name, an item
			// with m_41788_ set has its name removed, also at cost 1.
			if (this.itemName != null && !Util.m_288217_(this.itemName)) {
				if (!this.itemName.equals(leftItem.m_41786_().getString())) {
					renameCost = 1;
					costModify += renameCost;
					outItem.m_41714_(Component.m_237113_(this.itemName));
				}
			} else if (leftItem.m_41788_()) {
				renameCost = 1;
				costModify += renameCost;
				outItem.m_41787_();
			}


			if (isEnchantedBook && !outItem.isBookEnchantable(rightItem)) outItem = ItemStack.f_41583_;

			this.setMaximumCost(baseCost + costModify);
			// If nothing changed, there is no output, even though the cost has been set.
			if (costModify <= 0) outItem = ItemStack.f_41583_;

			// The cost is clamped to DarkAnvilRepairCost, then forced to 1 when renaming was the
			// only change.
			if (this.m_39028_() > MainConfig.DarkAnvilRepairCost.get()) this.setMaximumCost(MainConfig.DarkAnvilRepairCost.get());

			if (renameCost == costModify && renameCost > 0) this.setMaximumCost(1);

			// With DarkAnvilCap on, a cost reaching the cap yields no output unless the ability
			// flag f_35937_ is set.
			if (MainConfig.DarkAnvilCap.get() && this.m_39028_() >= MainConfig.DarkAnvilRepairCost.get() && !this.f_39771_.m_150110_().f_35937_) outItem = ItemStack.f_41583_;

			if (!outItem.m_41619_()) {
				int repairCost = outItem.m_41610_();
				// The output's repair cost takes the higher of the two inputs. It is then raised
				// by one through m_39025_ unless renaming was the only change.
				if (!rightItem.m_41619_() && repairCost < rightItem.m_41610_()) repairCost = rightItem.m_41610_();

				if (renameCost != costModify || renameCost == 0) repairCost = m_39025_(repairCost);

				outItem.m_41742_(repairCost);
				EnchantmentHelper.m_44865_(outEnchants, outItem);
			}

			this.f_39768_.m_6836_(0, outItem);
			this.m_38946_();
		}

	}

	public static int m_39025_(int repairCost) {
		return repairCost + 1;
	}

	public boolean m_39020_(String name) {
		String validName = m_288226_(name);
		// Names that are too long or unchanged return false without touching state.
		if (validName != null && !validName.equals(this.itemName)) {
			this.itemName = validName;
			if (this.m_38853_(2).m_6657_()) {
				ItemStack result = this.m_38853_(2).m_7993_();
				// Any stack already in slot 2 is renamed at once; m_6640_ then recomputes the
				// result and cost.
				if (Util.m_288217_(validName)) result.m_41787_();
				else result.m_41714_(Component.m_237113_(validName));
			}

			this.m_6640_();
			return true;
		} else return false;
	}

	@Nullable
	private static String m_288226_(String name) {
		String filtered = SharedConstants.m_136190_(name);
		// The filtered name is kept only if it is at most 50 characters; longer names give null.
		return filtered.length() <= 50 ? filtered : null;
	}
}
