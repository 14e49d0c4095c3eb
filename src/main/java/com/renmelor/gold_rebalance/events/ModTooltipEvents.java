/*
 * Rewrites the attack lines in the tooltips of five specific items to show values from MyConfig.
 * onItemTooltip maps each item to a speed and damage pair and passes it to createTooltip.
 * createTooltip removes every line that mentions attack damage or speed, adds a sharpness bonus to
 * the damage, and inserts the new lines under the first "Main Hand:" line.
 */
package com.renmelor.gold_rebalance.events;

import com.renmelor.gold_rebalance.config.MyConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModTooltipEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Tooltips with no entity, or whose m_20193_().f_46443_ flag is false, are left unchanged.
        if (event.getEntity() == null || !event.getEntity().m_20193_().f_46443_) return;
        Item item = event.getItemStack().m_41720_();
        List<Component> tooltip = event.getToolTip();

        if (item == Items.f_42430_) {
            createTooltip(event, tooltip, MyConfig.goldSwordSpeed.get(), MyConfig.goldSwordDamage.get());
        } else if (item == Items.f_42431_) {
            createTooltip(event, tooltip, MyConfig.goldShovelSpeed.get(), MyConfig.goldShovelDamage.get());
        } else if (item == Items.f_42432_) {
            createTooltip(event, tooltip, MyConfig.goldPickaxeSpeed.get(), MyConfig.goldPickaxeDamage.get());
        } else if (item == Items.f_42433_) {
            createTooltip(event, tooltip, MyConfig.goldAxeSpeed.get(), MyConfig.goldAxeDamage.get());
        } else if (item == Items.f_42434_) {
            // This item has no damage setting, so its damage is fixed at 1.0.
            createTooltip(event, tooltip, MyConfig.goldHoeSpeed.get(), 1.0);
        }
    }

    private static void createTooltip(ItemTooltipEvent event, List<Component> tooltip, double attackSpeed, double attackDamage) {
        // Matching uses each line's plain text, so any line containing either phrase is dropped,
        // whatever added it.
        tooltip.removeIf(line -> line.getString().contains("Attack Damage") || line.getString().contains("Attack Speed")); //Removes redundant attack stats

        int sharpnessLevel = EnchantmentHelper.m_44843_(Enchantments.f_44977_, event.getItemStack()); //Sharpness adds to the displayed damage
        double finalDamage = attackDamage + 0.5 * sharpnessLevel;
        // Example: damage 4.0 with sharpness 3 gives 4 + 1.5 + 0.5 = 6.0, which is shown as "6".
        // At level 0 the damage stays at the base value.
        if (sharpnessLevel > 0) finalDamage += 0.5; //Attack damage adds half a damage of first level sharpness

        // Only the first "Main Hand:" line gets stats; with no such line, the old lines are
        // removed and nothing new is added.
        for (int i = 0; i < tooltip.size(); i++) { //Add new attack stats
            var line = tooltip.get(i);
            if (!line.getString().contains("Main Hand:")) continue;

            if (attackSpeed % 1 == 0) { //Check if attack speed is an integer
                tooltip.add(i+1, Component.m_237113_("§2 " + (int) attackSpeed + " Attack Speed"));
            } else {
                tooltip.add(i+1, Component.m_237113_("§2 " + String.format("%.1f", attackSpeed) + " Attack Speed"));
            }
            if (finalDamage % 1 == 0) { //Check if attack damage is an integer
                // Both lines are inserted at i+1, so damage, added second, ends up above speed.
                tooltip.add(i+1, Component.m_237113_("§2 " + (int) finalDamage + " Attack Damage"));
            } else {
                tooltip.add(i+1, Component.m_237113_("§2 " + String.format("%.1f", finalDamage) + " Attack Damage"));
            }

            break;
        }
    }
}
