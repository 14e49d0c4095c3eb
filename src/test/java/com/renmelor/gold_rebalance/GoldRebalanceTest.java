/*
 * Loads the mod once through the example's helpers, then checks each job: config registration,
 * tool stats after common setup, the pickaxe breaks it takes over and what they yield, and the
 * tooltip lines it rewrites. Every break gets a fresh ServerLevel. Config and buses are static and
 * shared, so the one test that changes a setting restores it.
 */
package com.renmelor.gold_rebalance;

import static com.renmelor.gold_rebalance.GoldRebalanceExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renmelor.gold_rebalance.config.MyConfig;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job through the mod as the example loads it, then the rules that the jobs rest on. */
class GoldRebalanceTest {
    static final Level CLIENT = new Level(true);

    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        load();
    }

    static List<String> clientTooltip(ItemStack stack) {
        return tooltip(stack, new Player(CLIENT, stack));
    }

    @Test
    void loadingRegistersTheConfigAndTheHandlers() {
        assertSame(MyConfig.COMMON_CONFIG, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        // Iron ore needs only the stone tier, so a cancel here shows the break handler is on the
        // game bus.
        assertTrue(breakBlock(new ServerLevel(), IRON_ORE, new ItemStack(Items.f_42432_)).isCanceled());
    }

    @Test
    void settingsChangeTheResult() {
        // Obsidian needs tier 3, above the default power of 2, so raising the power makes the
        // handler take it; the finally block restores 2 for the other tests.
        MyConfig.goldPickaxePower.set(3);
        try {
            assertTrue(breakBlock(new ServerLevel(), OBSIDIAN, new ItemStack(Items.f_42432_)).isCanceled());
        } finally {
            MyConfig.goldPickaxePower.set(2);
        }
    }

    @Test
    void commonSetupAppliesTheStats() throws Exception {
        // Each row is a tool, its attack damage modifier and its attack speed modifier; the hoe
        // has no damage modifier, so its entry is null.
        Object[][] expected = {{Items.f_42430_, 4.0, -2.0}, {Items.f_42431_, 2.5, -2.8}, {Items.f_42432_, 2.0, -2.5},
                {Items.f_42433_, 7.0, -2.8}, {Items.f_42434_, null, -1.0}};
        for (Object[] row : expected) {
            Item tool = (Item) row[0];
            // Every golden tool gets durability 117, and every digger gets mining speed 10.
            assertEquals(117, tool.m_41462_());
            assertEquals(row[1], amount(tool, Attributes.f_22281_));
            assertEquals((double) row[2], amount(tool, Attributes.f_22283_), 1e-9);
            if (tool instanceof DiggerItem) assertEquals(10.0F, field(DiggerItem.class, "f_40980_", tool));
        }
    }

    @Test
    void goldenPickaxeTakesBlocksWithinItsPower() {
        ServerLevel level = new ServerLevel();
        ItemStack pickaxe = new ItemStack(Items.f_42432_);
        // Diamond ore needs the iron tier, which is within power 2, so the mod takes the break
        // over: one diamond, 3 to 7 experience, the block removed and one point of pickaxe damage.
        assertTrue(breakBlock(level, DIAMOND_ORE, pickaxe).isCanceled());
        assertEquals("[1 diamond]", drops(level).toString());
        assertTrue(level.experience >= 3 && level.experience <= 7);
        assertTrue(level.blocks.isEmpty());
        assertEquals(1, pickaxe.damage);
    }

    @Test
    void tooltipShowsTheConfiguredStats() {
        // The lines come back marked §2 with the player's base added: 4 + 1 gives 5 damage, and
        // -2.0 + 4 gives 2 speed.
        assertEquals(List.of("golden_sword", "", "When in Main Hand:", "§2 5 Attack Damage", "§2 2 Attack Speed"),
                clientTooltip(new ItemStack(Items.f_42430_)));
    }

    @Test
    void breaksBeyondThePowerOrWithOtherToolsAreLeftToTheDefault() {
        // Obsidian is beyond power 2, stone needs no tier, and the other two tools are not the
        // golden pickaxe; each break stays uncanceled and leaves the level and the tool untouched.
        Object[][] cases = {{OBSIDIAN, Items.f_42432_}, {STONE, Items.f_42432_}, {IRON_ORE, Items.f_42390_}, {IRON_ORE, Items.f_42431_}};
        for (Object[] row : cases) {
            ServerLevel level = new ServerLevel();
            ItemStack tool = new ItemStack((Item) row[1]);
            assertFalse(breakBlock(level, (Block) row[0], tool).isCanceled(), row[0] + " " + row[1]);
            assertFalse(level.blocks.isEmpty());
            assertTrue(level.entities.isEmpty());
            assertEquals(0, tool.damage);
        }
    }

    @Test
    void silkTouchDropsTheBlockItselfAndNoExperience() {
        ServerLevel level = new ServerLevel();
        breakBlock(level, DIAMOND_ORE, enchanted(Items.f_42432_, Enchantments.f_44985_, 1));
        // Silk touch drops the block's own item and gives 0 experience.
        assertEquals(List.of(DIAMOND_ORE.m_5456_()), drops(level).stream().map(ItemStack::m_41720_).toList());
        assertEquals(0, level.experience);
        assertTrue(level.blocks.isEmpty());
    }

    @Test
    void fortuneIsLeftToTheLootTable() {
        // The stub loot returns one diamond whatever the fortune, so twenty runs check that the
        // mod adds no chance-based extra of its own.
        for (int i = 0; i < 20; i++) {
            ServerLevel level = new ServerLevel();
            breakBlock(level, DIAMOND_ORE, enchanted(Items.f_42432_, Enchantments.f_44987_, 3));
            assertEquals("[1 diamond]", drops(level).toString());
        }
    }

    @Test
    void tooltipValuesFollowSharpnessAndTheirOwnFormat() {
        // Sharpness 2 adds 1.5 to the plain 5. Numbers drop a trailing .0 but keep halves: the hoe
        // gives 0 + 1 and -1 + 4, and the pickaxe gives 2 + 1 and -2.5 + 4.
        assertTrue(clientTooltip(enchanted(Items.f_42430_, Enchantments.f_44977_, 2)).contains("§2 6.5 Attack Damage"));
        assertEquals(List.of("§2 1 Attack Damage", "§2 3 Attack Speed"), clientTooltip(new ItemStack(Items.f_42434_)).subList(3, 5));
        assertEquals(List.of("§2 3 Attack Damage", "§2 1.5 Attack Speed"), clientTooltip(new ItemStack(Items.f_42432_)).subList(3, 5));
    }

    @Test
    void tooltipsOffTheClientOrWithoutMainHandGainNoStats() {
        ItemStack sword = new ItemStack(Items.f_42430_);
        List<String> vanilla = List.of("golden_sword", "", "When in Main Hand:", " 4 Attack Damage", " 1.6 Attack Speed");
        // Neither a null player nor a server-side one changes the lines.
        assertEquals(vanilla, tooltip(sword, null));
        assertEquals(vanilla, tooltip(sword, new Player(new ServerLevel(), sword)));

        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("golden_sword"), Component.m_237113_(" 4 Attack Damage")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(sword, new Player(CLIENT, sword), lines));
        // Without the main-hand header, the damage line is still removed and nothing is added.
        assertEquals(List.of("golden_sword"), lines.stream().map(Component::getString).toList());
    }
}
