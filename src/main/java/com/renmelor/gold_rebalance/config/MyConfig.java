/*
 * Builds the COMMON Forge config spec in a static initializer and exposes each setting as a static
 * handle that GoldRebalance reads with get() at setup and on block breaks. Push/pop pairs group
 * the settings into one section for all tools and one per tool. COMMON_CONFIG is built only after
 * every define call, so each handle belongs to the finished spec.
 */
package com.renmelor.gold_rebalance.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MyConfig {
    /**
     * GoldRebalance's constructor registers this spec as the COMMON config.
     */
    public static final ForgeConfigSpec COMMON_CONFIG;
    /**
     * Written as the maximum durability of five items at setup; the range allows 0.
     */
    public static ForgeConfigSpec.IntValue goldToolDurability;
    /**
     * Stored as a double and converted to a float when it is written to the four digger items.
     */
    public static ForgeConfigSpec.DoubleValue goldToolMiningSpeed;
    public static ForgeConfigSpec.DoubleValue goldSwordDamage;
    public static ForgeConfigSpec.DoubleValue goldSwordSpeed;
    public static ForgeConfigSpec.DoubleValue goldShovelDamage;
    public static ForgeConfigSpec.DoubleValue goldShovelSpeed;
    public static ForgeConfigSpec.DoubleValue goldPickaxeDamage;
    public static ForgeConfigSpec.DoubleValue goldPickaxeSpeed;
    /**
     * Compared in onBlockBreak with the block tier, which runs from 0 to 3. A power of 0 handles
     * no block, since the tier must be above 0, while 3 or more handles every tagged tier.
     */
    public static ForgeConfigSpec.IntValue goldPickaxePower;
    public static ForgeConfigSpec.DoubleValue goldAxeDamage;
    public static ForgeConfigSpec.DoubleValue goldAxeSpeed;
    /**
     * The only hoe setting; no hoe damage value is defined, matching the hoe's speed-only modifier
     * map.
     */
    public static ForgeConfigSpec.DoubleValue goldHoeSpeed;


    static {
        ForgeConfigSpec.Builder commonConfigBuilder = new ForgeConfigSpec.Builder();
        // Everything defined until the matching pop is nested under this pushed path; a missing
        // pop would nest the later sections inside it.
        commonConfigBuilder.comment("All Tools").push("Applied to every golden tool");
        goldToolDurability = commonConfigBuilder
                .comment(" Golden tool durability? (default: 117, vanilla 32)")
                .defineInRange("goldToolDurability", 117, 0, Integer.MAX_VALUE);
        goldToolMiningSpeed = commonConfigBuilder
                .comment(" Golden tool mining speed? (default: 10.0f, vanilla 12.0f)")
                .defineInRange("goldToolMiningSpeed", 10.0, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        // Each tool section pushes the item's id string as its path, so every tool's settings sit
        // in their own section.
        commonConfigBuilder.comment("Golden Sword").push("minecraft:golden_sword");
        goldSwordDamage = commonConfigBuilder
                .comment(" Golden Sword attack damage? (default: 5.0f, vanilla 4.0f)")
                .defineInRange("goldSwordDamage", 5.0, 0, Integer.MAX_VALUE);
        // The range allows 0, which GoldRebalance turns into a speed modifier of -4.
        goldSwordSpeed = commonConfigBuilder
                .comment(" Golden Sword attack speed? (default: 2.0f, vanilla 1.6f)")
                .defineInRange("goldSwordSpeed", 2.0, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        commonConfigBuilder.comment("Golden Shovel").push("minecraft:golden_shovel");
        goldShovelDamage = commonConfigBuilder
                .comment(" Golden Shovel attack damage? (default: 3.5f, vanilla 2.5f)")
                .defineInRange("goldShovelDamage", 3.5, 0, Integer.MAX_VALUE);
        goldShovelSpeed = commonConfigBuilder
                .comment(" Golden Shovel attack speed? (default: 1.2f, vanilla 1.0f)")
                .defineInRange("goldShovelSpeed", 1.2, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        commonConfigBuilder.comment("Golden Pickaxe").push("minecraft:golden_pickaxe");
        goldPickaxeDamage = commonConfigBuilder
                .comment(" Gold Pickaxe attack damage? (default: 3.0f, vanilla 2.0f)")
                .defineInRange("goldPickaxeDamage", 3.0, 0, Integer.MAX_VALUE);
        goldPickaxeSpeed = commonConfigBuilder
                .comment(" Gold Pickaxe attack speed? (default: 1.5, vanilla 1.2f)")
                .defineInRange("goldPickaxeSpeed", 1.5, 0, Integer.MAX_VALUE);
        // The default of 2 means that blocks of tier 1 and 2 are broken through the golden pickaxe
        // path.
        goldPickaxePower = commonConfigBuilder
                .comment(" Golden Pickaxe mining power? (default: 2, vanilla 0)")
                .defineInRange("goldPickaxePower", 2, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        commonConfigBuilder.comment("Golden Axe").push("minecraft:golden_axe");
        goldAxeDamage = commonConfigBuilder
                .comment(" Golden Axe attack damage? (default: 8.0f, vanilla 7.0f)")
                .defineInRange("goldAxeDamage", 8.0, 0, Integer.MAX_VALUE);
        goldAxeSpeed = commonConfigBuilder
                .comment(" Golden Axe attack speed? (default: 1.2f, vanilla 1.0f)")
                .defineInRange("goldAxeSpeed", 1.2, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        commonConfigBuilder.comment("Golden Hoe").push("minecraft:golden_hoe");
        goldHoeSpeed = commonConfigBuilder
                .comment(" Golden Hoe attack speed? (default: 3.0f, vanilla 1.0f)")
                .defineInRange("goldHoeSpeed", 3.0, 0, Integer.MAX_VALUE);
        commonConfigBuilder.pop();

        // Must follow all the define and pop calls; the handles above read their values once this
        // spec is registered and loaded.
        COMMON_CONFIG = commonConfigBuilder.build();
    }


}
