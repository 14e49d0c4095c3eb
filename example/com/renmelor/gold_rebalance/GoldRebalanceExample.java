/*
 * Plays host to the mod. load builds the @Mod class through reflection and posts the two setup
 * events on the mod bus. main then prints three things: tool stats read back by reflection, block
 * breaks posted through breakBlock on a fresh ServerLevel each time, and tooltips built on a
 * client Level. The tests import this class statically and share its blocks, POS and helpers, so a
 * change here changes what they assert.
 */
package com.renmelor.gold_rebalance;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/** Does the host's part: loads the mod as Forge would, then breaks blocks and shows tooltips through it. */
public class GoldRebalanceExample {
    /**
     * The tags set the tier each block needs, as DiggerItem reads them: none for stone, stone for
     * iron ore, iron for diamond ore, diamond for obsidian. Only diamond ore gives experience, 3
     * to 7.
     */
    static final Block STONE = new Block("stone", new Item("cobblestone", 0), 0, 0, BlockTags.f_144282_);
    static final Block IRON_ORE = new Block("iron_ore", new Item("raw_iron", 0), 0, 0, BlockTags.f_144282_, BlockTags.f_144286_);
    static final Block DIAMOND_ORE = new Block("diamond_ore", new Item("diamond", 0), 3, 7, BlockTags.f_144282_, BlockTags.f_144285_);
    static final Block OBSIDIAN = new Block("obsidian", new Item("obsidian", 0), 0, 0, BlockTags.f_144282_, BlockTags.f_144284_);
    static final BlockPos POS = new BlockPos(3, 64, -2);

    /** Constructs the @Mod class as Forge does, then posts the setup events on the mod bus. */
    static void load() throws ReflectiveOperationException {
        System.out.println("Constructing mod " + GoldRebalance.class.getAnnotation(Mod.class).value());
        // The instance is created before the setup events are posted, so whatever it registers on
        // the mod bus is there to receive them.
        GoldRebalance.class.getDeclaredConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        // A null enchantment gives a plain stack.
        if (enchantment != null) stack.enchantments.put(enchantment, level);
        return stack;
    }

    /** Places the block and posts its break by a player holding the tool. */
    static BlockEvent.BreakEvent breakBlock(Level level, Block block, ItemStack tool) {
        // The state goes into the level before the event is built, so a handler can find and
        // remove the block at POS.
        level.blocks.put(POS, new BlockState(block));
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, POS, level.blocks.get(POS), new Player(level, tool));
        // This is the game bus; the caller reads isCanceled to see whether a handler took over the
        // break.
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static List<ItemStack> drops(Level level) {
        // Each entity must be an ItemEntity, or the cast fails.
        return level.entities.stream().map(entity -> ((ItemEntity) entity).stack).toList();
    }

    /** Posts a tooltip with a vanilla golden sword's lines, and returns the lines as they come back. */
    static List<String> tooltip(ItemStack stack, Player player) {
        List<Component> lines = new ArrayList<>();
        // These are always a golden sword's vanilla lines after the item's name, whatever the
        // stack, so a hoe also starts with 4 damage and 1.6 speed; handlers edit the list in
        // place.
        for (String line : List.of(stack.m_41720_().toString(), "", "When in Main Hand:", " 4 Attack Damage", " 1.6 Attack Speed")) {
            lines.add(Component.m_237113_(line));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines));
        return lines.stream().map(Component::getString).toList();
    }

    static Object field(Class<?> type, String name, Item item) throws IllegalAccessException {
        return ObfuscationReflectionHelper.findField(type, name).get(item);
    }

    /** The amount of the tool's attack modifier for the attribute, null without one. */
    @SuppressWarnings("unchecked")
    static Double amount(Item tool, Attribute attribute) throws IllegalAccessException {
        // Swords keep their modifiers in f_43267_ and digger tools in f_40982_. The first amount
        // for the attribute is returned, and a tool with none, such as the hoe for damage, gives
        // null.
        Object modifiers = tool instanceof SwordItem ? field(SwordItem.class, "f_43267_", tool) : field(DiggerItem.class, "f_40982_", tool);
        return ((Multimap<Attribute, AttributeModifier>) modifiers).get(attribute).stream().map(AttributeModifier::amount).findFirst().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("\nStats after common setup:");
        for (Item tool : new Item[] {Items.f_42430_, Items.f_42431_, Items.f_42432_, Items.f_42433_, Items.f_42434_}) {
            // The sword is no DiggerItem, so its mining speed prints as a dash.
            System.out.println("  " + tool + ": durability " + tool.m_41462_() + ", mining speed "
                    + (tool instanceof DiggerItem ? field(DiggerItem.class, "f_40980_", tool) : "-") + ", attack damage "
                    + amount(tool, Attributes.f_22281_) + ", attack speed " + amount(tool, Attributes.f_22283_));
        }

        System.out.println("\nBreaking blocks with a golden pickaxe on a server level:");
        // Each row is a block, a label for the tier it needs, and an enchantment or null.
        Object[][] breaks = {{IRON_ORE, "stone tier", null}, {DIAMOND_ORE, "iron tier, fortune 3", Enchantments.f_44987_},
                {DIAMOND_ORE, "iron tier, silk touch", Enchantments.f_44985_}, {OBSIDIAN, "diamond tier", null}, {STONE, "no tier", null}};
        for (Object[] row : breaks) {
            // A fresh level per row keeps one break's blocks, drops and experience out of the
            // next.
            ServerLevel level = new ServerLevel();
            // Fortune goes on at level 3 and any other enchantment at level 1; with null the level
            // goes unused.
            ItemStack pickaxe = enchanted(Items.f_42432_, (Enchantment) row[2], row[2] == Enchantments.f_44987_ ? 3 : 1);
            boolean canceled = breakBlock(level, (Block) row[0], pickaxe).isCanceled();
            System.out.println("  " + ((Block) row[0]).m_5456_() + " (" + row[1] + "): canceled " + canceled + ", drops " + drops(level)
                    + ", experience " + level.experience + ", block gone " + level.blocks.isEmpty() + ", pickaxe damage " + pickaxe.damage);
        }

        System.out.println("\nTooltips on a client level:");
        // Client side is true here; the tests show that a server-side player leaves tooltips
        // vanilla.
        Level client = new Level(true);
        for (ItemStack stack : List.of(enchanted(Items.f_42430_, Enchantments.f_44977_, 2), new ItemStack(Items.f_42434_))) {
            System.out.println("  " + stack.m_41720_() + ", sharpness " + stack.enchantments.getOrDefault(Enchantments.f_44977_, 0) + ": " + tooltip(stack, new Player(client, stack)));
        }
    }
}
