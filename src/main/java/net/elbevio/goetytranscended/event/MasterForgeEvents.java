/*
 * Gives random gear to servants as they join a level, but only when their true owner wears the
 * master forge ring or the divine forge ring. A flag in persistent data is set before any roll, so
 * a servant is geared at most once across later joins. Each allowed armor slot rolls its own tier.
 * A skeleton servant holding a bow may get it enchanted instead of a melee weapon, and every other
 * servant, or a skeleton whose bow was not enchanted, may get a melee weapon. A found divine
 * ring's stack is then passed to DivineForgeRingItem.equipServant. All rolls use the random source
 * from mob.m_217043_().
 */
package net.elbevio.goetytranscended.event;

import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.utils.CuriosFinder;

import java.util.Optional;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Handles spawn-time gear assignment for servants whose owner wears a master or divine forge ring.
 */
@Mod.EventBusSubscriber(modid = "goetytranscended", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MasterForgeEvents {
    /**
     * The armor pass walks these slots in this order with one independent roll each, so a servant
     * can end up wearing mixed tiers.
     */
    private static final EquipmentSlot[] ARMOR_SLOTS = new EquipmentSlot[]{
            EquipmentSlot.HEAD,
            EquipmentSlot.CHEST,
            EquipmentSlot.LEGS,
            EquipmentSlot.FEET
    };

    /**
     * The tier chances are cumulative thresholds on a single roll: below 0.40 gives black iron,
     * below 0.70 diamond, below 0.90 netherite, and anything at or above 0.90 gives dark armor.
     */
    private static final float BLACK_IRON_CHANCE = 0.40F; //40%
    private static final float DIAMOND_CHANCE = 0.30F; //then 30%
    private static final float NETHERITE_CHANCE = 0.20F; //then 20%

    /**
     * This chance decides whether any weapon is given. The two 0.50 chances below then pick the
     * material and the shape independently, which gives four combinations with equal odds.
     */
    private static final float WEAPON_CHANCE = 0.50F; //50%
    private static final float MELEE_NETHERITE_CHANCE = 0.50F;
    private static final float MELEE_AXE_CHANCE = 0.50F;

    private static final float BOW_ENCHANT_CHANCE = 0.50F; //50%

    /**
     * Marks a servant that got its gear, in data that is saved with it and kept across dimensions.
     */
    private static final String GEARED = "goetytranscended:forge_geared";

    private MasterForgeEvents(){}

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        //server side only
        if(event.getLevel().m_5776_()){
            return;
        }
        // Only entities that are both a Mob and an IServant continue. The IServant view supplies
        // the owner and the slot and weapon rules used later.
        if(!(event.getEntity() instanceof Mob mob) || !(mob instanceof IServant servant)){
            return;
        }

        //skip conversions, entities without a recorded spawn type and servants already geared
        MobSpawnType spawnType = mob.getSpawnType();
        // A null spawn type is skipped along with conversions, so only spawns with a recorded type
        // get gear. A reload or dimension change joins again with the same spawn type.
        if(spawnType == null || spawnType == MobSpawnType.CONVERSION || mob.getPersistentData().m_128471_(GEARED)){
            return;
        }

        //ownership check
        LivingEntity owner = servant.getTrueOwner();
        // Servants without a true owner keep whatever they spawned with.
        if(owner == null){
            return;
        }

        //ensure the owner has at least one relevant item equipped
        boolean hasMasterRing = CuriosFinder.hasCurio(owner, GTItems.RING_OF_THE_MASTER_FORGE.get());
        // The divine ring is fetched as a SlotResult rather than checked as a boolean, because its
        // stack is needed at the end for equipServant. Either ring alone is enough to go on.
        Optional<SlotResult> divineRing = CuriosApi.getCuriosHelper()
                .findFirstCurio(owner, GTItems.RING_OF_THE_DIVINE_FORGE.get());
        if(!hasMasterRing && divineRing.isEmpty()){
            return;
        }
        // The flag is written before rolling. The servant therefore counts as geared even if every
        // roll gives nothing, and any later join stops at the check above.
        mob.getPersistentData().m_128379_(GEARED, true);

        RandomSource random = mob.m_217043_();
        //armor pass
        equipArmor(mob, servant, random);

        //weapon pass
        if(!(mob instanceof AbstractSkeletonServant) || !enchantBow(mob, random)){
            // Non-skeletons always reach this call. A skeleton servant reaches it only when
            // enchantBow returns false, which happens with no bow in the main hand or a failed
            // enchant roll. Because of short-circuiting, enchantBow runs only for skeletons.
            giveMeleeWeapon(mob, servant, random);
        }

        //apply artifact ring
        divineRing.ifPresent(result -> DivineForgeRingItem.equipServant(mob, servant, result.stack()));
    }

    /**
     * Slots the servant refuses keep their existing contents. Every accepted slot whose rolled
     * stack is not m_41619_() is set with m_8061_.
     */
    private static void equipArmor(Mob mob, IServant servant, RandomSource random) {
        for(EquipmentSlot slot : ARMOR_SLOTS){
            //only slots the servant may wear
            if(!servant.canWearArmorSlot(slot)){
                continue;
            }

            ItemStack armor = rollArmor(slot, random);
            if(!armor.m_41619_()){
                mob.m_8061_(slot, armor);
                //the granted armor is never dropped
                mob.m_21409_(slot, 0.0F);
            }
        }
    }

    /**
     * Example: a roll of 0.55 fails the 0.40 test but passes the 0.70 test, so it gives diamond. A
     * roll of 0.95 passes none of the tests and gives dark armor.
     */
    private static ItemStack rollArmor(EquipmentSlot slot, RandomSource random) {
        float roll = random.m_188501_();
        Item armor;

        if(roll < BLACK_IRON_CHANCE){
            armor = blackIronArmor(slot);
        } else if(roll < BLACK_IRON_CHANCE + DIAMOND_CHANCE){
            armor = diamondArmor(slot);
        } else if(roll < BLACK_IRON_CHANCE + DIAMOND_CHANCE + NETHERITE_CHANCE){
            armor = netheriteArmor(slot);
        } else {
            armor = darkArmor(slot);
        }
        return armor == null ? ItemStack.f_41583_ : new ItemStack(armor);
    }

    /**
     * Maps each armor slot to the Goety black iron piece. Any other slot gives null, which
     * rollArmor turns into ItemStack.f_41583_ instead of building a stack.
     */
    private static Item blackIronArmor(EquipmentSlot slot) {
        return switch(slot){
            case HEAD -> ModItems.BLACK_IRON_HELMET.get();
            case CHEST -> ModItems.BLACK_IRON_CHESTPLATE.get();
            case LEGS -> ModItems.BLACK_IRON_LEGGINGS.get();
            case FEET -> ModItems.BLACK_IRON_BOOTS.get();
            default -> null;
        };
    }

    /**
     * This uses the same slot mapping as blackIronArmor, but draws from vanilla Items fields.
     */
    private static Item diamondArmor(EquipmentSlot slot) {
        return switch(slot){
            case HEAD -> Items.f_42472_;
            case CHEST -> Items.f_42473_;
            case LEGS -> Items.f_42474_;
            case FEET -> Items.f_42475_;
            default -> null;
        };
    }

    private static Item netheriteArmor(EquipmentSlot slot) {
        return switch(slot){
            case HEAD -> Items.f_42480_;
            case CHEST -> Items.f_42481_;
            case LEGS -> Items.f_42482_;
            case FEET -> Items.f_42483_;
            default -> null;
        };
    }

    /**
     * Dark armor is the fallback tier, taken by rolls at or above the netherite threshold.
     */
    private static Item darkArmor(EquipmentSlot slot) {
        return switch(slot){
            case HEAD -> ModItems.DARK_HELMET.get();
            case CHEST -> ModItems.DARK_CHESTPLATE.get();
            case LEGS -> ModItems.DARK_LEGGINGS.get();
            case FEET -> ModItems.DARK_BOOTS.get();
            default -> null;
        };
    }

    /**
     * Nothing is given unless the servant allows weapons and the main-hand stack reports
     * m_41619_() as true.
     */
    private static void giveMeleeWeapon(Mob mob, IServant servant, RandomSource random) {
        //only servants that may hold a weapon and have an empty main hand
        if(!servant.canHaveWeapon() || !mob.m_6844_(EquipmentSlot.MAINHAND).m_41619_()){
            return;
        }
        // Rolls at or above 0.50 give nothing, so roughly half of eligible servants are armed.
        if(random.m_188501_() >= WEAPON_CHANCE){
            return;
        }

        // Both flags are rolled before the choice is made, so every armed servant uses three
        // floats in total. Example: netherite true and axe false selects Items.f_42393_.
        boolean netherite = random.m_188501_() < MELEE_NETHERITE_CHANCE;
        boolean axe = random.m_188501_() < MELEE_AXE_CHANCE;

        Item weapon;
        if(netherite){
            weapon = axe ? Items.f_42396_ : Items.f_42393_;
        } else {
            weapon = axe ? Items.f_42391_ : Items.f_42388_;
        }

        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon));
        mob.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }

    /**
     * Returns true only when the main hand held a BowItem and the enchant roll passed. The caller
     * uses that result to skip the melee pass.
     */
    private static boolean enchantBow(Mob mob, RandomSource random) {
        ItemStack bow = mob.m_6844_(EquipmentSlot.MAINHAND);
        //empty slot or not a bow
        if(bow.m_41619_() || !(bow.m_41720_() instanceof BowItem)){
            return false;
        }
        if(random.m_188501_() >= BOW_ENCHANT_CHANCE){
            return false;
        }

        // The first and third enchantments get 1 plus a random offset bounded by 5 and 3. The
        // middle enchantment is always level 1.
        bow.m_41663_(Enchantments.f_44988_, 1 + random.m_188503_(5));
        bow.m_41663_(Enchantments.f_44990_, 1);
        bow.m_41663_(Enchantments.f_44989_, 1 + random.m_188503_(3));

        mob.m_8061_(EquipmentSlot.MAINHAND, bow);
        mob.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        return true;
    }
}
