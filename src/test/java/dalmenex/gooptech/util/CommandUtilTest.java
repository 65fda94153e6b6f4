/*
 * Checks CommandUtil: splitting typed command text into a list of commands, joining a list back
 * into text, and writing a list to NBT and reading it back by key.
 */
package dalmenex.gooptech.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class CommandUtilTest {

    @Test
    void typedTextSplitsIntoCommandsAndJoinsBack() {
        // Leading and trailing spaces go, the leading slash goes, and the empty pieces from the
        // double semicolon and the trailing blank are dropped.
        List<String> commands = CommandUtil.parseCommands(" /say one ;; give @s stone 2;  ");
        assertEquals(List.of("say one", "give @s stone 2"), commands);
        // Joining and then parsing again gives the same list back.
        assertEquals(commands, CommandUtil.parseCommands(CommandUtil.joinCommands(commands)));
        assertTrue(CommandUtil.parseCommands(null).isEmpty());
        assertTrue(CommandUtil.parseCommands("  ; ").isEmpty());
    }

    @Test
    void storedCommandsReadBackAndAbsentOnesAreEmpty() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("OnKill", CommandUtil.writeCommands(List.of("say a", "say b")));
        assertEquals(List.of("say a", "say b"), CommandUtil.readCommands(tag, "OnKill"));
        // A key that is not in the tag, and a null tag on the next line, both give an empty list
        // rather than null.
        assertTrue(CommandUtil.readCommands(tag, "OnTick").isEmpty());
        assertTrue(CommandUtil.readCommands(null, "OnKill").isEmpty());
    }
}
