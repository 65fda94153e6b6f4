/*
 * Starts a dedicated server once and checks that molten valor's source fluid, flowing fluid,
 * bucket, block, fluid type, damage type, tick rate and dispenser behaviour all point at each
 * other. A second test sets blocks in a level of that server to check hardening by fluid
 * interaction.
 */
package dalmenex.gooptech.fluid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.item.GTItems;
import dalmenex.mythictinkers.block.dispenser.BucketDispenserBehavior;
import dalmenex.mythictinkers.fluid.MoltenOreFluidType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fluids.FluidInteractionRegistry;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.loading.Launcher;

/** Molten valor: its fluids, bucket and block belong together; it hardens to cobblestone next to a cooling fluid. */
class MoltenValorTest {
    /**
     * Set once in boot and shared by both tests, so the block positions used must not clash.
     */
    private static ServerLevel level;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
    }

    @Test
    void theBucketHoldsTheSourceWhoseTypeBurnsWithMoltenValorDamage() {
        // The bucket reports a plain fluid, and the cast would fail if the registered fluid
        // stopped being a ForgeFlowingFluid.
        ForgeFlowingFluid source = (ForgeFlowingFluid) GTItems.MOLTEN_VALOR_BUCKET.get().getFluid();

        assertSame(GTFluids.MOLTEN_VALOR.get(), source);
        assertSame(GTItems.MOLTEN_VALOR_BUCKET.get(), source.m_6859_());
        assertSame(GTBlocks.MOLTEN_VALOR.get(), source.getBlock());
        assertSame(GTFluidTypes.MOLTEN_VALOR.get(), ((ForgeFlowingFluid) GTFluids.MOLTEN_VALOR_FLOWING.get()).getFluidType());
        assertEquals(GTDamageTypes.MOLTEN_VALOR, ((MoltenOreFluidType) source.getFluidType()).damageType);
        assertEquals(20, source.getTickRate());
        // The dispenser behaviour is looked up by the bucket item, so the bucket must be
        // registered with a BucketDispenserBehavior.
        assertInstanceOf(BucketDispenserBehavior.class, DispenserBlock.f_52661_.get(GTItems.MOLTEN_VALOR_BUCKET.get()));
    }

    /**
     * Which fluids cool molten ore is Mythic Tinkers' data (absent here); the test data pack names molten valor itself,
     * the one fluid a block of this world holds.
     */
    @Test
    void hardensToCobblestoneOnlyNextToACoolingFluid() {
        // A lone molten valor block at 100, 64, 100 has no cooling neighbour, so it must not
        // interact and must stay molten valor.
        BlockPos alone = new BlockPos(100, 64, 100);
        level.m_7731_(alone, GTBlocks.MOLTEN_VALOR.get().m_49966_(), 3);
        assertFalse(FluidInteractionRegistry.canInteract(level, alone));
        assertSame(GTBlocks.MOLTEN_VALOR.get(), level.m_8055_(alone).m_60734_());

        // A second molten valor block is placed directly above. The test data lists molten valor
        // as a cooling fluid, so the lower block can now interact and turns to the block the test
        // name calls cobblestone.
        level.m_7731_(alone.m_121945_(net.minecraft.core.Direction.UP), GTBlocks.MOLTEN_VALOR.get().m_49966_(), 3);
        assertTrue(FluidInteractionRegistry.canInteract(level, alone));
        assertSame(Blocks.f_50652_, level.m_8055_(alone).m_60734_());
    }
}
