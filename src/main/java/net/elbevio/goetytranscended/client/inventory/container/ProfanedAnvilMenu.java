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

/**
 * Anvil whose costs, level caps and point handling come from MainConfig.
 */
public class ProfanedAnvilMenu extends AnvilMenu {
	public int repairItemCountCost;
	private String itemName;

	public ProfanedAnvilMenu(int p_39002_, Inventory p_39003_, ContainerLevelAccess p_39004_) {
		super(p_39002_, p_39003_, p_39004_);
	}

	/**
	 * The buffer is not read.
	 */
	public ProfanedAnvilMenu(int i, Inventory inventory, FriendlyByteBuf friendlyByteBuf) {
		this(i, inventory, ContainerLevelAccess.f_39287_);
	}

	public MenuType<?> m_6772_() {
		return GTModContainerType.PROFANED_ANVIL.get();
	}
	/**
	 * The menu stays valid only while the block is in the PROFANED_ANVILS tag.
	 */
	protected boolean m_8039_(BlockState p_39006_) {
		return p_39006_.m_204336_(GTModTags.Blocks.PROFANED_ANVILS);
	}

	protected boolean m_6560_(Player p_39010_, boolean p_39011_) {
		// m_39028_() must be positive in every case; f_35937_ only waives the f_36078_ comparison.
		return (p_39010_.m_150110_().f_35937_ || p_39010_.f_36078_ >= this.m_39028_()) && this.m_39028_() > 0;
	}

	protected void m_142365_(Player p_150474_, ItemStack p_150475_) {
		// DarkAnvilTakePoints selects m_6756_ instead of m_6749_ to charge m_39028_().
		if (!p_150474_.m_150110_().f_35937_) {
			if (MainConfig.DarkAnvilTakePoints.get()) {
			     p_150474_.m_6756_(-this.m_39028_());
			} else p_150474_.m_6749_(-this.m_39028_());
		}

		float breakChance = ForgeHooks.onAnvilRepair(p_150474_, p_150475_, this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1));
		if (breakChance > 0.05F) breakChance = 0.05F;

		this.f_39769_.m_6836_(0, ItemStack.f_41583_);
		// Exactly repairItemCountCost items are used from slot 1; a stack holding that many or
		// fewer is cleared.
		if (this.repairItemCountCost > 0) {
			ItemStack itemstack = this.f_39769_.m_8020_(1);
			if (!itemstack.m_41619_() && itemstack.m_41613_() > this.repairItemCountCost) {
				itemstack.m_41774_(this.repairItemCountCost);
				this.f_39769_.m_6836_(1, itemstack);
			} else {
				this.f_39769_.m_6836_(1, ItemStack.f_41583_);
			}
		} else {
			this.f_39769_.m_6836_(1, ItemStack.f_41583_);
		}

		// Resets the cost so it does not carry over to the next result.
		this.setMaximumCost(0);
	}

	public void m_6640_() {
		ItemStack leftItem = this.f_39769_.m_8020_(0);
		this.setMaximumCost(1);
		int costModify = 0;
		int modifyMod = 0;
		int modifyModRename = 0;
		if (leftItem.m_41619_()) {
			this.f_39768_.m_6836_(0, ItemStack.f_41583_);
			this.setMaximumCost(0);
		} else {
			ItemStack outItem = leftItem.m_41777_();
			ItemStack rightItem = this.f_39769_.m_8020_(1);
			Map<Enchantment, Integer> enchantsHelper = EnchantmentHelper.m_44831_(outItem);
			// The m_41610_ values of both inputs are always added to the final cost.
			modifyMod += leftItem.m_41610_() + (rightItem.m_41619_() ? 0 : rightItem.m_41610_());
			this.repairItemCountCost = 0;
			boolean flag = false;

			// A false return from ForgeHooks.onAnvilChange ends the update here.
			if (!ForgeHooks.onAnvilChange(this, leftItem, rightItem, this.f_39768_, this.itemName, modifyMod, this.f_39771_)) return;

			if (!rightItem.m_41619_()) {
				flag = rightItem.m_41720_() == Items.f_42690_ && !EnchantedBookItem.m_41163_(rightItem).isEmpty();
				if (outItem.m_41763_() && outItem.m_41720_().m_6832_(leftItem, rightItem)) {
					// Each right item repairs a quarter of max damage. Max 100, damage 60: 25, 25,
					// 10, so three items and costModify 3.
					int damPerLevel = Math.min(outItem.m_41773_(), outItem.m_41776_() / 4);
					// No repair is possible when damage is 0 or max damage is below 4.
					if (damPerLevel <= 0) {
						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}

					int count = 0;
					for (; damPerLevel > 0 && count < rightItem.m_41613_(); ++count) {
						int i3 = outItem.m_41773_() - damPerLevel;

						outItem.m_41721_(i3);
						++costModify;
						damPerLevel = Math.min(outItem.m_41773_(), outItem.m_41776_() / 4);
					}
					this.repairItemCountCost = count;
				} else {
					// Unless the right item is an enchanted Items.f_42690_, both items must be the
					// same damageable item.
					if (!flag && (!outItem.m_150930_(rightItem.m_41720_()) || !outItem.m_41763_())) {
						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}

					if (outItem.m_41763_() && !flag) {
						int k1 = leftItem.m_41776_() - leftItem.m_41773_();
						int l1 = rightItem.m_41776_() - rightItem.m_41773_();
						// Combines remaining durability plus 12% of max. Max 100, 30 left plus 40
						// left: 30+40+12 = 82, so damage becomes 18. It is applied only if lower,
						// costing 2.
						int j2 = l1 + outItem.m_41776_() * 12 / 100;
						int k2 = k1 + j2;
						int i3 = outItem.m_41776_() - k2;

						if (i3 < 0) i3 = 0;

						if (i3 < outItem.m_41773_()) {
							outItem.m_41721_(i3);
							costModify += 2;
						}
					}

					Map<Enchantment, Integer> map1 = EnchantmentHelper.m_44831_(rightItem);
					boolean flag2 = false;
					boolean flag3 = false;


					for (Enchantment enchantment1 : map1.keySet()) {
						if (enchantment1 != null) {
							int i2 = enchantsHelper.getOrDefault(enchantment1, 0);
							int j3 = map1.get(enchantment1);
							// Equal levels go up one: 3 and 3 give 4, while 2 and 4 give 4.
							j3 = i2 == j3 ? j3 + 1 : Math.max(j3, i2);
							boolean flag1 = enchantment1.m_6081_(leftItem);
							if (this.f_39771_.m_150110_().f_35937_ || leftItem.m_150930_(Items.f_42690_)) flag1 = true;

							// Incompatible enchantments are still accepted, each adding to the cost
							for (Enchantment enchantment : enchantsHelper.keySet()) {
								if (enchantment != enchantment1 && !enchantment1.m_44695_(enchantment)) {
									flag1 = true;
									++costModify;
								}
							}

							// Rejected enchantments are skipped; if none was accepted the output
							// is cleared below.
							if (!flag1) {
								flag3 = true;
								continue;
							}

							flag2 = true;
							if (!MainConfig.DarkAnvilIgnoreMaxLevels.get() && j3 > enchantment1.m_6586_()) j3 = enchantment1.m_6586_();

							// The cap never lowers a level already on either input.
							int i3 = Math.max(enchantsHelper.getOrDefault(enchantment1, 0), map1.get(enchantment1));
							i3 = Math.max(i3, j3);
							if (i3 != j3) j3 = i3;

							enchantsHelper.put(enchantment1, j3);
							int k3 = 0;

							// The cost per level is 1, 2, 4 or 8 by rarity, halved (at least 1)
							// when flag is set.
							switch (enchantment1.m_44699_()) {
								case COMMON:
									k3 = 1;
									break;
								case UNCOMMON:
									k3 = 2;
									break;
								case RARE:
									k3 = 4;
									break;
								case VERY_RARE:
									k3 = 8;
							}
							if (flag) k3 = Math.max(1, k3 / 2);

							costModify += k3 * j3;
							// With more than one left item the cost is replaced by
							// DarkAnvilRepairCost.
							if (leftItem.m_41613_() > 1) costModify = MainConfig.DarkAnvilRepairCost.get();

						}
					}

					if (flag3 && !flag2) {

						this.f_39768_.m_6836_(0, ItemStack.f_41583_);
						this.setMaximumCost(0);
						return;
					}
				}
			}

			if (this.itemName != null && !Util.m_288217_(this.itemName)) {
				if (!this.itemName.equals(leftItem.m_41786_().getString())) {
					modifyModRename = 1;
					costModify += modifyModRename;
					outItem.m_41714_(Component.m_237113_(this.itemName));
				}
			} else if (leftItem.m_41788_()) {
				modifyModRename = 1;
				costModify += modifyModRename;
				outItem.m_41787_();
			}


			if (flag && !outItem.isBookEnchantable(rightItem)) outItem = ItemStack.f_41583_;

			this.setMaximumCost(modifyMod + costModify);
			// Without any repair, enchanting or renaming there is no output, even though a cost
			// was set.
			if (costModify <= 0) outItem = ItemStack.f_41583_;

			if (this.m_39028_() > MainConfig.DarkAnvilRepairCost.get()) this.setMaximumCost(MainConfig.DarkAnvilRepairCost.get());

			if (modifyModRename == costModify && modifyModRename > 0) this.setMaximumCost(1);

			// The comparison is >=, so a cost clamped to DarkAnvilRepairCost above already blocks
			// output when DarkAnvilCap is on.
			if (MainConfig.DarkAnvilCap.get() && this.m_39028_() >= MainConfig.DarkAnvilRepairCost.get() && !this.f_39771_.m_150110_().f_35937_) outItem = ItemStack.f_41583_;

			if (!outItem.m_41619_()) {
				int l2 = outItem.m_41610_();
				if (!rightItem.m_41619_() && l2 < rightItem.m_41610_()) l2 = rightItem.m_41610_();

				// A pure rename leaves m_41610_ unchanged; anything else adds one through
				// m_39025_.
				if (modifyModRename != costModify || modifyModRename == 0) l2 = m_39025_(l2);

				outItem.m_41742_(l2);
				EnchantmentHelper.m_44865_(enchantsHelper, outItem);
			}

			this.f_39768_.m_6836_(0, outItem);
			this.m_38946_();
		}

	}

	public static int m_39025_(int p_201224_1_) {
		return p_201224_1_ + 1;
	}

	public boolean m_39020_(String name) {
		String s = m_288226_(name);
		// Names over 50 characters, and unchanged names, do nothing and return false.
		if (s != null && !s.equals(this.itemName)) {
			this.itemName = s;
			// Updates the item already in slot 2 before the result is recomputed.
			if (this.m_38853_(2).m_6657_()) {
				ItemStack itemstack = this.m_38853_(2).m_7993_();
				if (Util.m_288217_(s)) itemstack.m_41787_();
				else itemstack.m_41714_(Component.m_237113_(s));
			}

			this.m_6640_();
			return true;
		} else return false;
	}

	@Nullable
	private static String m_288226_(String p_39016_) {
		String s = SharedConstants.m_136190_(p_39016_);
		return s.length() <= 50 ? s : null;
	}
}
