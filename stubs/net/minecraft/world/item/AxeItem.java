// Stand-in for Minecraft's net.minecraft.world.item.AxeItem, written from this mod's callers: called members only.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(attackDamageModifier, attackSpeedModifier, tier, properties);
    }
}
