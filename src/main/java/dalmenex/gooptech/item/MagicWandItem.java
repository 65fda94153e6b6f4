package dalmenex.gooptech.item;

import dalmenex.gooptech.util.CommandUtil;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

/**
 * Wand that either stamps its stored loot table onto a container when the player sneaks and uses
 * it on a block, or runs its stored commands as the player.
 */
public class MagicWandItem extends Item {

    /**
     * Key string shared with block entity data, so getLootTable can read either a wand or a
     * container.
     */
    public static final String LOOT_TABLE_KEY = "LootTable";
    public static final String COMMAND_KEY = "Command";
    
    public static final String SET_TRANSLATION_KEY = "item.gooptech.magic_wand.set";

    public MagicWandItem(Properties properties) {
        super(properties);
    }

    /**
     * Runs before normal block interaction so that using the wand on a chest sets its loot instead
     * of opening it.
     */
    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        Level level = context.m_43725_();
        BlockEntity blockEntity = level.m_7702_(context.m_8083_());

        // set the loot table
        ResourceLocation lootTable = getLootTable(stack).orElse(null);
        // The loot table is applied only while sneaking and only on a block entity that can take
        // one; otherwise the wand falls through to its commands.
        if (lootTable != null && context.m_7078_() && canTakeLootTable(blockEntity)) {
            // The client only returns CONSUME; the loot change itself is made on the server.
            if (level.f_46443_) return InteractionResult.CONSUME;

            // skip if the block entity already has this loot table
            if (lootTable.equals(getLootTable(blockEntity).orElse(null))) {
                return InteractionResult.CONSUME;
            }
            // A new random seed is drawn each time, so applying the same table to different
            // containers gives different loot.
            long seed = level.m_213780_().m_188505_();
            if (blockEntity instanceof RandomizableContainerBlockEntity randomizableBlockEntity) {
                // Existing contents are cleared first so the new loot table replaces the old items
                // instead of mixing with them.
                randomizableBlockEntity.m_6211_();
                randomizableBlockEntity.m_59626_(lootTable, seed);
            } else if (blockEntity instanceof BrushableBlockEntity brushableBlockEntity) {
                brushableBlockEntity.m_277049_(lootTable, seed);
            }
            // The block entity is marked changed so the new loot table is saved.
            blockEntity.m_6596_();

            // tell the player it worked
            Player player = context.m_43723_();
            if (player != null) {
                // Sent as an action bar message (true) rather than in chat.
                player.m_5661_(Component.m_237110_(SET_TRANSLATION_KEY, lootTable.toString()), true);
            }
            return InteractionResult.SUCCESS;
        }

        // On any other block, with no stored table, or when not sneaking, the wand runs its
        // commands instead.
        return runCommand(stack, level, context.m_43723_());
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The stack is returned unchanged; only the result comes from runCommand.
        return new InteractionResultHolder<ItemStack>(runCommand(stack, level, player), stack);
    }

    /**
     * Runs the stored command as the player
     * @param stack item stack being used
     * @param level level being used in
     * @param player player attempting to run the command
     */
    @SuppressWarnings("null")
    private static InteractionResult runCommand(ItemStack stack, Level level, @Nullable Player player) {
        List<String> commands = getCommands(stack);
        // No commands or no player means the use is passed on to other handlers.
        if (commands.isEmpty() || player == null) return InteractionResult.PASS;

        // While the wand is on cooldown its use is consumed but nothing runs.
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.CONSUME;
        } else {
            // Commands run only on the server, but the cooldown below is set on both sides so that
            // the client agrees.
            if (!level.f_46443_) CommandUtil.runCommandsAs(player, commands);
            ItemAttributes.getCooldown(stack).ifPresent(cooldown -> 
                    player.m_36335_().m_41524_(stack.m_41720_(), cooldown));
            // Returns SUCCESS on the client and CONSUME on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, components, tooltipFlag);
        // The tooltip lists the stored loot table and each command, with a slash added in front
        // for display.
        getLootTable(stack).ifPresent(lootTable -> 
                components.add(Component.m_237113_(lootTable.toString()).m_130940_(ChatFormatting.GRAY)));
        for (String command : getCommands(stack)) {
            components.add(Component.m_237113_("/" + command).m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Only game objects with randomizable items in an inventory can have loot tables set.
     * @param blockEntity block entity to check
     * @return true if the block entity can set a loot table
     * @see #setLootTable(ItemStack, ResourceLocation)
     */
    public static boolean canTakeLootTable(@Nullable BlockEntity blockEntity) {
        // Null or any other block entity type gives false.
        return blockEntity instanceof RandomizableContainerBlockEntity || blockEntity instanceof BrushableBlockEntity;
    }

    /**
     * Sets the wand to the loot table specified
     * @param stack itemstack to add loot table data to
     * @param lootTable table the wand should store
     * @see #getLootTable(ItemStack)
     */
    @SuppressWarnings("null")
    public static void setLootTable(ItemStack stack, ResourceLocation lootTable) {
        // Stored as a string and parsed again on read.
        stack.m_41784_().m_128359_(LOOT_TABLE_KEY, lootTable.toString());
    }

    /**
     * @param stack itemstack to get data from
     * @return the loot table stored on the wand, empty if no loot table is stored
     * @see #setLootTable(ItemStack, ResourceLocation)
     */
    public static Optional<ResourceLocation> getLootTable(ItemStack stack) {
        return getLootTable(stack.m_41783_());
    }

    /**
     * @param blockEntity block entity to get data from
     * @return the loot table stored from the block entity, empty if no loot table is stored
     * @see #setLootTable(ItemStack, ResourceLocation)
     * @see #getLootTable(ItemStack)
     */
    public static Optional<ResourceLocation> getLootTable(BlockEntity blockEntity) {
        // Reads the loot table from the block entity's saved data, which is serialized on every
        // call.
        return getLootTable(blockEntity.m_187482_());
    }

    /**
     * Gets the loot table from the compound tag
     * @param tag tag to look for the loot table
     * @return loot table in the tag, empty if no loot table is in the tag
     */
    private static Optional<ResourceLocation> getLootTable(@Nullable CompoundTag tag) {
        // 8 is the string tag type
        if (tag != null && tag.m_128425_(LOOT_TABLE_KEY, 8)) {
            // tryParse gives null for a malformed location, and that becomes empty here.
            return Optional.ofNullable(ResourceLocation.m_135820_(tag.m_128461_(LOOT_TABLE_KEY)));
        }
        return Optional.empty();
    }

    /**
     * Sets the commands that will be run when the magic wand is used.
     * The command assumes it is being run from the player perspective
     * @param stack itemstack to store commands on
     * @param commands commands to run when the wand is used as the player
     */
    @SuppressWarnings("null")
    public static void setCommands(ItemStack stack, List<String> commands) {
        // Unlike ItemAttributes.setOnKill, an empty list is still written rather than the key
        // being removed.
        stack.m_41784_().m_128365_(COMMAND_KEY, CommandUtil.writeCommands(commands));
    }

    /**
     * @param stack itemstack to get command from
     * @return the commands that will be run when the magic wand is used as the player
     */
    public static List<String> getCommands(ItemStack stack) {
        return CommandUtil.readCommands(stack.m_41783_(), COMMAND_KEY);
    }
}
