/*
 * Describes a named zone as a dimension key plus two corner block positions, rebuilding the box
 * from those corners on every query so that changed corners take effect at once. Containment
 * checks for entities go through their current dimension and position, a hoverable label shows the
 * corners, and save and load round-trip the zone through NBT, also accepting an older six-int
 * corner array.
 */
package dalmenex.gooptech.tourney;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A named dimension bounding box that tournaments can use to restrict where participants should be
 */
public class TourneyZone   {
    public static final String TAG_DIMENSION = "Dimension";
    public static final String TAG_FROM = "From";
    public static final String TAG_TO = "To";
    /**
     * Read only by load, never written by save.
     */
    public static final String TAG_LEGACY_BOX = "Box";

    public final String id;
    public ResourceKey<Level> dimension;
    public BlockPos from;
    public BlockPos to;

    /**
     * Private so that zones come only from of, which takes the dimension from a live level, or
     * from load.
     */
    private TourneyZone(String id, ResourceKey<Level> dimension, BlockPos from, BlockPos to) {
        this.id = id;
        this.dimension = dimension;
        this.from = from;
        this.to = to;
    }

    public static TourneyZone of(String id, ServerLevel level, BlockPos from, BlockPos to) {
        return new TourneyZone(id, level.m_46472_(), from, to);
    }

    public BoundingBox getBox() {
        return BoundingBox.m_162375_(from, to);
    }

    public boolean contains(Entity entity) {
        return contains(entity.m_9236_().m_46472_(), entity.m_20182_());
    }

    /**
     * Points must share the zone's dimension key; the block box is widened to whole blocks, so
     * with corners 0,0,0 and 2,2,2 an x of 2.5 is inside and 3.0 is outside.
     */
    public boolean contains(ResourceKey<Level> expectedDimension, Vec3 vec) {
        return expectedDimension == dimension && AABB.m_82321_(getBox()).m_82390_(vec);
    }

    public Component getFormattedName() {
        Component details = Component.m_237113_(String.format(
                "%s: %d, %d, %d to %d, %d, %d",
                dimension.m_135782_(),
                from.m_123341_(), from.m_123342_(), from.m_123343_(),
                to.m_123341_(), to.m_123342_(), to.m_123343_()
        ));

        // The label text is the id alone; hovering it shows the dimension and both corners.
        return ComponentUtils.m_130748_(Component.m_237113_(id).m_130938_(style -> style.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, details))));
    }

    // region NBT
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_(TAG_DIMENSION, dimension.m_135782_().toString());
        tag.m_128365_(TAG_FROM, NbtUtils.m_129224_(from));
        tag.m_128365_(TAG_TO, NbtUtils.m_129224_(to));
        return tag;
    }

    public static TourneyZone load(String id, CompoundTag tag) {
        ResourceLocation dimensionId = ResourceLocation.m_135820_(tag.m_128461_(TAG_DIMENSION));
        // When the stored dimension string does not parse, the key of Level.f_46428_ is used
        // instead.
        ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, dimensionId != null ? dimensionId : Level.f_46428_.m_135782_());

        // legacy zones stored both corners in a single int array
        int[] box = tag.m_128465_(TAG_LEGACY_BOX);
        // The old array layout applies only when no From compound exists and exactly six ints are
        // present: the first three form from, the last three form to.
        if (!tag.m_128425_(TAG_FROM, 10) && box.length == 6) {
            return new TourneyZone(id, dimension, new BlockPos(box[0], box[1], box[2]), new BlockPos(box[3], box[4], box[5]));
        }

        return new TourneyZone(id, dimension, NbtUtils.m_129239_(tag.m_128469_(TAG_FROM)), NbtUtils.m_129239_(tag.m_128469_(TAG_TO)));
    }
    // endregion
}
