/*
 * Reworks the golden tools in two ways, with values taken from MyConfig. At common setup it
 * rewrites private item fields by reflection: attribute modifiers, mining speed and maximum
 * durability. On each block break it takes over the break when the player holds the item that
 * receives the pickaxe settings and the block's tier fits goldPickaxePower. The constructor wires
 * both paths and registers the config, so the values exist before either handler reads them. The
 * break handler does the drops, durability loss and experience itself, then cancels the event so
 * the normal break does not also run.
 */
package com.renmelor.gold_rebalance;

import com.google.common.collect.ImmutableMultimap;
import com.renmelor.gold_rebalance.config.MyConfig;
import com.renmelor.gold_rebalance.events.ModTooltipEvents;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod("gold_rebalance")
public class GoldRebalance {

    /**
     * Registers this instance on the Forge bus for onBlockBreak, adds the two setup listeners on
     * the mod bus, and registers the COMMON spec that the setup and break handlers read later.
     */
    public GoldRebalance() {
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyConfig.COMMON_CONFIG);
    }

    /**
     * The tooltip handlers are registered only in client setup, so a server without a client never
     * registers them.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(ModTooltipEvents.class);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack heldItemStack = player.m_21205_();

        // Only stacks of Items.f_42432_ are handled; setup gives this same item the pickaxe
        // damage, speed and power settings. Every other held item lets the block break normally.
        if (heldItemStack.m_41720_() == Items.f_42432_) {
            BlockState blockState = event.getState();
            // Three conditions must all hold: a check of the state through Items.f_42390_, a tier
            // above 0, and a tier not above goldPickaxePower. With the default power of 2, tier 1
            // and 2 blocks are taken over, while tier 3 and untagged (tier 0) blocks fall through
            // to normal breaking.
            if (Items.f_42390_.m_8096_(blockState) && getRequiredTier(blockState) > 0 && getRequiredTier(blockState) <= MyConfig.goldPickaxePower.get()) {
                // ツールの耐久を減らす
                heldItemStack.m_41622_(1, player, entity -> entity.m_21190_(InteractionHand.MAIN_HAND));
                // Read before the drop branch so that the experience step below can use it.
                int fortuneLevel = EnchantmentHelper.m_44836_(Enchantments.f_44987_, event.getPlayer());
                // Looks the enchantment up in the held stack's enchantment map; when it is
                // present, the block itself drops instead of the loot result.
                boolean hasSilkTouch = EnchantmentHelper.m_44831_(heldItemStack).containsKey(Enchantments.f_44985_);
                if (hasSilkTouch) {
                    // The item entity is placed at the block position's integer coordinates and
                    // carries a single item made from the block state's block.
                    ItemEntity itemEntity = new ItemEntity(event.getPlayer().m_20193_(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), new ItemStack(blockState.m_60734_()));
                    event.getLevel().m_7967_(itemEntity);
                    event.getLevel().m_46961_(event.getPos(), false);
                } else {
                    // Builds loot parameters from the position, the held stack (so its
                    // enchantments affect the loot) and the player, plus an optional block entity
                    // at the position, which may be absent. The cast assumes the level is a
                    // ServerLevel.
                    LootParams.Builder builder = new LootParams.Builder((ServerLevel) event.getLevel())
                            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(event.getPos()))
                            .m_287286_(LootContextParams.f_81463_, heldItemStack)
                            .m_287286_(LootContextParams.f_81455_, player)
                            .m_287289_(LootContextParams.f_81462_, event.getLevel().m_7702_(event.getPos()));
                    List<ItemStack> drops = blockState.m_287290_(builder);

                    // Each stack in the loot result becomes its own item entity at the same
                    // coordinates; an empty result spawns nothing.
                    for (ItemStack drop : drops) {
                        ItemEntity itemEntity = new ItemEntity(event.getPlayer().m_20193_(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), drop);
                        event.getLevel().m_7967_(itemEntity);
                    }

                    event.getLevel().m_46961_(event.getPos(), false);
                }

                // 経験値をドロップ
                if (!event.getLevel().m_5776_()) {
                    // The client-side guard ensures the ServerLevel cast below runs only on the
                    // server. Both the fortune level and the silk touch level feed the block's
                    // experience amount, which is drawn with a fresh random source, and nothing is
                    // spawned for 0.
                    int xpToDrop = blockState.m_60734_().getExpDrop(blockState, event.getLevel(), RandomSource.m_216327_(), event.getPos(), fortuneLevel, EnchantmentHelper.m_44843_(Enchantments.f_44985_, heldItemStack));
                    if (xpToDrop > 0) {
                        blockState.m_60734_().m_49805_((ServerLevel) event.getLevel(), event.getPos(), xpToDrop);
                    }
                }
                // イベントをキャンセル
                event.setCanceled(true);
            }
        }
    }

    /**
     * Checks the three tags in order, so a block in the first tag returns 3 even if it also
     * belongs to the others. Untagged blocks return 0, which onBlockBreak treats as not handled.
     */
    private static int getRequiredTier(BlockState blockState) {
        if (blockState.m_204336_(BlockTags.f_144284_)) {
            return 3;
        } else if (blockState.m_204336_(BlockTags.f_144285_)) {
            return 2;
        } else if (blockState.m_204336_(BlockTags.f_144286_)) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Runs the field rewrites as enqueued setup work, after the config is registered. Each of the
     * four try blocks stands alone, so an exception in one group leaves the writes of the other
     * groups in place.
     */
    private void onCommonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            try {
                // SwordItemのprivateなMultimap<Attribute, AttributeModifier>を書き換える
                Field swordModifiersField = ObfuscationReflectionHelper.findField(SwordItem.class, "f_43267_");
                // Access must be enabled before the private field can be written. The value is
                // written into the shared item instance, so it applies to every stack of that
                // item.
                swordModifiersField.setAccessible(true);
                // Each modifier stores the configured damage minus 1 and the configured speed
                // minus 4: the default sword damage of 5.0 becomes +4.0, and the speed of 2.0
                // becomes -2.0. The same two fixed UUIDs, one per attribute, are reused for every
                // item below.
                swordModifiersField.set(Items.f_42430_, ImmutableMultimap.builder()
                        .put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"),
                                "Weapon modifier", MyConfig.goldSwordDamage.get() - 1, AttributeModifier.Operation.ADDITION))
                        .put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                                "Weapon modifier", MyConfig.goldSwordSpeed.get() - 4, AttributeModifier.Operation.ADDITION))
                        .build());
            } catch (Exception e) {
            }

            try {
                // DiggerItemのprivateなMultimap<Attribute, AttributeModifier>を書き換える
                Field toolModifiersField = ObfuscationReflectionHelper.findField(DiggerItem.class, "f_40982_");
                toolModifiersField.setAccessible(true);
                // The one DiggerItem field is written on four items in turn, each with its own
                // damage and speed pair from the config.
                toolModifiersField.set(Items.f_42431_, ImmutableMultimap.builder()
                        .put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"),
                                "Weapon modifier", MyConfig.goldShovelDamage.get() - 1, AttributeModifier.Operation.ADDITION))
                        .put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                                "Weapon modifier",MyConfig.goldShovelSpeed.get() - 4, AttributeModifier.Operation.ADDITION))
                        .build());
                toolModifiersField.set(Items.f_42432_, ImmutableMultimap.builder()
                        .put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"),
                                "Weapon modifier", MyConfig.goldPickaxeDamage.get() - 1, AttributeModifier.Operation.ADDITION))
                        .put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                                "Weapon modifier", MyConfig.goldPickaxeSpeed.get() - 4, AttributeModifier.Operation.ADDITION))
                        .build());
                toolModifiersField.set(Items.f_42433_, ImmutableMultimap.builder()
                        .put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"),
                                "Weapon modifier", MyConfig.goldAxeDamage.get() - 1, AttributeModifier.Operation.ADDITION))
                        .put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                                "Weapon modifier", MyConfig.goldAxeSpeed.get() - 4, AttributeModifier.Operation.ADDITION))
                        .build());
                // The hoe's map gets only an attack speed entry, so this code gives it no damage
                // modifier; the default hoe speed of 3.0 becomes -1.0.
                toolModifiersField.set(Items.f_42434_, ImmutableMultimap.builder()
                        .put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                                "Weapon modifier", MyConfig.goldHoeSpeed.get() - 4, AttributeModifier.Operation.ADDITION))
                        .build());
            } catch (Exception e) {
            }

            try {
                // DiggerItemのスピードフィールドを書き換える
                Field miningSpeedField = ObfuscationReflectionHelper.findField(DiggerItem.class, "f_40980_");
                miningSpeedField.setAccessible(true);
                // All four digger items share the single goldToolMiningSpeed value, which is
                // converted from the config's double to a float.
                miningSpeedField.setFloat(Items.f_42431_, MyConfig.goldToolMiningSpeed.get().floatValue());
                miningSpeedField.setFloat(Items.f_42432_, MyConfig.goldToolMiningSpeed.get().floatValue());
                miningSpeedField.setFloat(Items.f_42433_, MyConfig.goldToolMiningSpeed.get().floatValue());
                miningSpeedField.setFloat(Items.f_42434_, MyConfig.goldToolMiningSpeed.get().floatValue());
            } catch (Exception e) {
            }

            try {
                // Itemの耐久フィールドを書き換える
                Field maxDamageField = ObfuscationReflectionHelper.findField(Item.class, "f_41371_");
                maxDamageField.setAccessible(true);
                // Maximum durability is a field of Item, so the sword is written here along with
                // the four tools, five items in all.
                maxDamageField.setInt(Items.f_42430_, MyConfig.goldToolDurability.get());
                maxDamageField.setInt(Items.f_42431_, MyConfig.goldToolDurability.get());
                maxDamageField.setInt(Items.f_42432_, MyConfig.goldToolDurability.get());
                maxDamageField.setInt(Items.f_42433_, MyConfig.goldToolDurability.get());
                maxDamageField.setInt(Items.f_42434_, MyConfig.goldToolDurability.get());
            } catch (Exception e) {
            }

        });
    }
}
