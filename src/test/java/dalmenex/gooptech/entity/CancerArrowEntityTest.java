/*
 * Checks the cancer arrow entity from its three sources: a bow draw through the ArrowItem, a save
 * and load round trip, and the dispenser behaviour registered for the item. The cancerous flag is
 * the state tying them together: a hit clears it, so only the first target gets cancer and the
 * arrow is picked up as a plain arrow; it is saved with the entity; and a fresh shot starts with
 * it set.
 */
package dalmenex.gooptech.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.potion.GTEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The cancer arrow shot from a bow or a dispenser: cancer on its first hit, then a plain arrow. */
class CancerArrowEntityTest {
    /**
     * Shared by every test in the class; set once in boot, so entities made by earlier tests stay
     * in the level.
     */
    private static ServerLevel level;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
    }

    /** What a bow does with the arrow it draws from the archer's inventory. */
    private static CancerArrowEntity shoot(ServerPlayer archer) {
        ItemStack arrows = new ItemStack(GTItems.CANCER_ARROW.get());
        // The item's own ArrowItem method builds the entity, so the cast also checks that the item
        // makes a CancerArrowEntity.
        return (CancerArrowEntity) ((ArrowItem) arrows.m_41720_()).m_6394_(level, arrows, archer);
    }

    @Test
    void aBowShotGivesCancerOnTheFirstHitOnly() {
        ServerPlayer archer = Launcher.join("Archer", 0, 64, 0);
        ServerPlayer first = Launcher.join("FirstTarget", 5, 64, 0);
        ServerPlayer second = Launcher.join("SecondTarget", 6, 64, 0);
        // A running cancer of amplifier 2 and 50 ticks, which the hit must replace rather than
        // keep.
        first.m_7292_(new MobEffectInstance(GTEffects.CANCER.get(), 50, 2, false, false, true));
        CancerArrowEntity arrow = shoot(archer);
        assertSame(archer, arrow.m_19749_());
        assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
        assertSame(GTItems.CANCER_ARROW.get(), arrow.m_7941_().m_41720_());

        // Both hits come from the same arrow object, first the target holding cancer, then a clean
        // one.
        arrow.m_7761_(first);
        arrow.m_7761_(second);

        MobEffectInstance cancer = first.m_21124_(GTEffects.CANCER.get());
        // The replaced effect is amplifier 0 for 72000 ticks, overriding the stronger but shorter
        // one set above.
        assertEquals(0, cancer.m_19564_(), "the hit replaces a running cancer");
        assertEquals(72000, cancer.m_19557_());
        assertFalse(second.m_21023_(GTEffects.CANCER.get()), "a second hit of the same arrow");
        // After the hit the pickup item is a plain arrow, so the spent arrow gives nothing
        // cancerous back.
        assertSame(Items.f_42412_, arrow.m_7941_().m_41720_(), "a spent arrow is picked up as a plain arrow");
    }

    @Test
    void aSavedArrowKeepsWhetherItIsSpent() {
        CancerArrowEntity arrow = shoot(Launcher.join("Saver", 0, 64, 0));
        arrow.m_7761_(Launcher.join("Hit", 1, 64, 0));
        CompoundTag saved = new CompoundTag();
        // Saved after a hit, so the tag holds the cleared flag.
        arrow.m_7380_(saved);

        CancerArrowEntity loaded = new CancerArrowEntity(level, 0, 64, 0);
        loaded.m_7378_(saved);
        assertFalse(loaded.cancerous);

        CancerArrowEntity old = new CancerArrowEntity(level, 0, 64, 0);
        old.m_7378_(new CompoundTag());
        // A tag with no flag at all loads as cancerous.
        assertTrue(old.cancerous, "saves from before the flag count as unspent");
    }

    @Test
    void aDispenserShootsACollectableCancerArrow() {
        BlockPos pos = new BlockPos(40, 70, 40);
        // Only the level and position are given; the dispense behaviour uses these two.
        BlockSource dispenser = new BlockSource() {
            @Override
            public ServerLevel m_7727_() {
                return level;
            }

            @Override
            public BlockPos m_7961_() {
                return pos;
            }
        };
        ItemStack arrows = new ItemStack(GTItems.CANCER_ARROW.get(), 3);

        // The behaviour registered for the cancer arrow item takes one of the three and returns
        // the remaining stack.
        ItemStack left = DispenserBlock.f_52661_.get(GTItems.CANCER_ARROW.get()).m_6115_(dispenser, arrows);

        assertEquals(2, left.m_41613_());
        List<CancerArrowEntity> shot = new java.util.ArrayList<>();
        // The level may hold arrows from other tests, so only arrows at 40.5 and 70.5, half a
        // block past the source's 40 and 70, are counted.
        level.m_8583_().forEach(e -> { if (e instanceof CancerArrowEntity a && a.m_20185_() == 40.5 && a.m_20186_() == 70.5) shot.add(a); });
        assertEquals(1, shot.size());
        assertTrue(shot.get(0).cancerous);
        assertEquals(AbstractArrow.Pickup.ALLOWED, shot.get(0).f_36705_);
    }
}
