/*
 * Generates five advancements, all children of vanilla's story root. Two are single-criterion
 * challenges, one checked on hurting an entity and one through a custom trigger. The other three
 * are collection challenges that require every registered sound effect, golden record track or
 * masterpiece painting variant. Each collection builder gets one inventory-change criterion per
 * entry in a static list, so adding an entry to that list adds a required criterion. Every
 * advancement is saved through the given saver under a gooptech/ prefixed path, and its title and
 * description are translation keys derived from its id.
 */
package dalmenex.gooptech.datagen.advancements;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.SoundEffectPredicate;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.gooptech.advancements.criterion.BeatCancerTrigger;
import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.entity.GTPaintingVariants;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.loot.GTLootTables;
import dalmenex.gooptech.sound.GTGoldenRecordTracks;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.util.GTUtil;
import dalmenex.gooptech.util.UUIDs;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.DamagePredicate;
import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.EntityTypePredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.advancements.critereon.PlayerHurtEntityTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

import slimeknights.tconstruct.library.utils.Util;

public class GTAdvancements implements ForgeAdvancementProvider.AdvancementGenerator {

    /**
     * Advancement ids. Each is also turned into translation keys by m_269108_, in the form
     * advancements.<namespace>.<path>.title or .description.
     */
    public static final ResourceLocation GIVE_RYAN_CANCER = GTUtil.location("give_alex_cancer");
    public static final ResourceLocation BEAT_CANCER = GTUtil.location("beat_cancer");
    public static final ResourceLocation ALL_SOUND_EFFECT_BUTTONS = GTUtil.location("all_sound_effect_buttons");
    public static final ResourceLocation ALL_GOLDEN_RECORDS = GTUtil.location("all_golden_records");
    public static final ResourceLocation ALL_MASTERPIECES = GTUtil.location("all_masterpieces");

    @SuppressWarnings("SameParameterValue")
    @Override
    public void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
        // Builds only a reference to vanilla's story/root with m_138403_ and never saves it, so
        // the advancements below hang under the vanilla tab.
        Advancement root = Advancement.Builder.m_138353_().m_138403_(
                ResourceLocation.fromNamespaceAndPath("minecraft", "story/root")
        );

        // The trailing flags are toast, chat announcement and hidden, so this one stays hidden
        // until earned. The criterion fires when the player's damage has a cancer arrow entity as
        // its source and the hurt entity's NBT holds the UUID below.
        Advancement.Builder.m_138353_().m_138398_(root).m_138371_(
                GTItems.CANCER_ARROW.get(),
                Component.m_237115_(GIVE_RYAN_CANCER.m_269108_("advancements", "title")),
                Component.m_237115_(GIVE_RYAN_CANCER.m_269108_("advancements", "description")),
                null,
                FrameType.CHALLENGE,
                true,
                true,
                true)
            .m_138386_(
                "gave_alex_cancer",
                PlayerHurtEntityTrigger.TriggerInstance.m_156063_(
                        DamagePredicate.Builder.m_24931_().m_24932_(
                                DamageSourcePredicate.Builder.m_25471_().m_25472_(
                                        EntityPredicate.Builder.m_36633_().m_36646_(EntityTypePredicate.m_37647_(GTEntityTypes.CANCER_ARROW.get()))
                                )).m_24936_(),
                        EntityPredicate.Builder.m_36633_().m_36654_(
                                new NbtPredicate(Util.make(new CompoundTag(), tag -> {
                                    // m_128362_ writes the UUID from UUIDs in its NBT form, so the
                                    // NbtPredicate matches only the entity carrying that exact
                                    // UUID.
                                    tag.m_128362_("UUID", UUIDs.RYANS_UUID);
                                }))
                        ).m_36662_()))
            .m_138389_(saver, GIVE_RYAN_CANCER.m_246208_("gooptech/").toString());

        // Also hidden. Earning it rolls the CHAMPIONS_MEDAL loot table as its reward, and its one
        // criterion comes from BeatCancerTrigger.
        Advancement.Builder.m_138353_().m_138398_(root).m_138371_(
                GTItems.CANCER_ARROW.get(),
                Component.m_237115_(BEAT_CANCER.m_269108_("advancements", "title")),
                Component.m_237115_(BEAT_CANCER.m_269108_("advancements", "description")),
                null,
                FrameType.CHALLENGE,
                true,
                true,
                true)
            .m_138354_(AdvancementRewards.Builder.m_144822_(GTLootTables.CHAMPIONS_MEDAL))
            .m_138386_(
                "beat_cancer",
                BeatCancerTrigger.TriggerInstance.beatCancer()
            )
            .m_138389_(saver, BEAT_CANCER.m_246208_("gooptech/").toString());

        // With several criteria and no explicit requirements, the builder demands all of them, so
        // this completes only after every listed sound effect is obtained. Hidden is false here.
        Advancement.Builder allSoundEffectButtons = Advancement.Builder.m_138353_().m_138398_(root).m_138371_(
            CRItems.SOUND_BOARD.get(),
            Component.m_237115_(ALL_SOUND_EFFECT_BUTTONS.m_269108_("advancements", "title")),
            Component.m_237115_(ALL_SOUND_EFFECT_BUTTONS.m_269108_("advancements", "description")),
            null,
            FrameType.CHALLENGE,
            true,
            true,
            false);

        for (var soundEffect : GTSoundEvents.SOUND_EFFECTS) {
            // Criterion names are the path of the sound event's location. Two effects with the
            // same path in different namespaces would collide, and the builder rejects a duplicate
            // criterion name.
            allSoundEffectButtons.m_138386_(
                    soundEffect.get().m_11660_().m_135815_(),
                    InventoryChangeTrigger.TriggerInstance.m_43197_(
                            new SoundEffectPredicate(soundEffect.getId())
                    ));
        }

        // The id path gets the gooptech/ prefix, e.g. all_sound_effect_buttons is saved as
        // gooptech/all_sound_effect_buttons in the same namespace.
        allSoundEffectButtons.m_138389_(saver, ALL_SOUND_EFFECT_BUTTONS.m_246208_("gooptech/").toString());

        Advancement.Builder allGoldenRecords = Advancement.Builder.m_138353_().m_138398_(root).m_138371_(
            GTItems.GLOBAL_JUKEBOX.get(),
            Component.m_237115_(ALL_GOLDEN_RECORDS.m_269108_("advancements", "title")),
            Component.m_237115_(ALL_GOLDEN_RECORDS.m_269108_("advancements", "description")),
            null,
            FrameType.CHALLENGE,
            true,
            true,
            false);

        // One criterion per track, met by a golden or silver record whose NBT has
        // GoldenRecordTrack equal to the full track location. For example, track ns:song gives
        // criterion song, matched by GoldenRecordTrack "ns:song".
        for (ResourceKey<GoldenRecordTrack> track : GTGoldenRecordTracks.TRACKS) {
            allGoldenRecords.m_138386_(
                    track.m_135782_().m_135815_(),
                    InventoryChangeTrigger.TriggerInstance.m_43197_(
                            ItemPredicate.Builder.m_45068_().m_151445_(CRItems.GOLDEN_RECORD.get(), CRItems.SILVER_RECORD.get()).m_45075_(Util.make(new CompoundTag(), tag ->
                                    tag.m_128359_("GoldenRecordTrack", track.m_135782_().toString())
                            )).m_45077_()
                    ));
        }

        allGoldenRecords.m_138389_(saver, ALL_GOLDEN_RECORDS.m_246208_("gooptech/").toString());

        Advancement.Builder allMasterpieces = Advancement.Builder.m_138353_().m_138398_(root).m_138371_(
            GTItems.MASTERPIECE.get(),
            Component.m_237115_(ALL_MASTERPIECES.m_269108_("advancements", "title")),
            Component.m_237115_(ALL_MASTERPIECES.m_269108_("advancements", "description")),
            null,
            FrameType.CHALLENGE,
            true,
            true,
            false);

        // Same pattern for painting variants: a masterpiece or forgery item whose PaintingVariant
        // NBT string equals the variant's id.
        for (var masterpiece : GTPaintingVariants.MASTERPIECES) {
            // requireNonNull stops generation here if a registry object has no id; the NBT lambda
            // below calls getId again without a check.
            allMasterpieces.m_138386_(
                    Objects.requireNonNull(masterpiece.getId()).m_135815_(),
                    InventoryChangeTrigger.TriggerInstance.m_43197_(
                            ItemPredicate.Builder.m_45068_().m_151445_(GTItems.MASTERPIECE.get(), GTItems.FORGERY.get()).m_45075_(Util.make(new CompoundTag(), tag ->
                                    tag.m_128359_("PaintingVariant", masterpiece.getId().toString())
                            )).m_45077_()
                    ));
        }

        allMasterpieces.m_138389_(saver, ALL_MASTERPIECES.m_246208_("gooptech/").toString());
    }
}
