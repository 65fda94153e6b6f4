/*
 * Checks which blocks GTUtil.streamBlockPositions yields for a box.
 */
package dalmenex.gooptech.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class GTUtilTest {

    @Test
    void boxCoversOnlyTheBlocksItOverlaps() {
        // x from 0.5 to 2.0 covers blocks 0 and 1 but not 2, whose face it only touches; y gives
        // 1, z gives 2.
        Set<BlockPos> covered = GTUtil.streamBlockPositions(new AABB(0.5, 1.0, 2.0, 2.0, 1.0625, 2.5)).collect(Collectors.toSet());
        assertEquals(Set.of(new BlockPos(0, 1, 2), new BlockPos(1, 1, 2)), covered);
        assertEquals(0, GTUtil.streamBlockPositions(new AABB(0, 1, 0, 1, 1, 1)).count());
    }
}
