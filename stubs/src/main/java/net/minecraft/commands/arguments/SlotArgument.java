// Stand-in for Minecraft's SlotArgument: a named inventory slot such as "weapon.mainhand", read as its number.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;

public class SlotArgument implements ArgumentType<Integer> {
    private static final Map<String, Integer> SLOTS = new HashMap<>();

    static {
        for (int i = 0; i < 54; i++) SLOTS.put("container." + i, i);
        for (int i = 0; i < 9; i++) SLOTS.put("hotbar." + i, i);
        for (int i = 0; i < 27; i++) SLOTS.put("inventory." + i, 9 + i);
        for (int i = 0; i < 27; i++) SLOTS.put("enderchest." + i, 200 + i);
        // Minecraft also names villager and horse slots; this table has none of them, so those
        // names give the unknown-slot error here.
        SLOTS.put("weapon", 98);
        SLOTS.put("weapon.mainhand", 98);
        SLOTS.put("weapon.offhand", 99);
        SLOTS.put("armor.feet", 100);
        SLOTS.put("armor.legs", 101);
        SLOTS.put("armor.chest", 102);
        SLOTS.put("armor.head", 103);
    }

    public static SlotArgument m_111276_() {
        return new SlotArgument();
    }

    public static int m_111279_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        Integer slot = SLOTS.get(name);
        if (slot == null) throw new CommandSyntaxException(() -> "Unknown slot '" + name + "'", reader.getString(), start);
        return slot;
    }
}
