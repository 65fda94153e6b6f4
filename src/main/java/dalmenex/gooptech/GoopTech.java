/*
 * Entry point the loader constructs once for the gooptech mod. It hooks each deferred registry
 * onto the mod event bus, subscribes setup handlers to that bus and gameplay handlers to the Forge
 * bus, and runs two static initialisers. It then starts client-only setup and the optional
 * FTBEssentials integration. All of this happens in the constructor so that the loader's later
 * registry and setup events reach what was attached.
 */
package dalmenex.gooptech;

import com.mojang.logging.LogUtils;

import dalmenex.gooptech.advancements.GTCriteriaTriggers;
import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.block.dispenser.GTDispenserBehavior;
import dalmenex.gooptech.block.entity.GTBlockEntityTypes;
import dalmenex.gooptech.client.GoopTechClient;
import dalmenex.gooptech.command.GTCommandArgumentTypes;
import dalmenex.gooptech.command.GTCommands;
import dalmenex.gooptech.command.KillSelectors;
import dalmenex.gooptech.command.TourneySelectorOption;
import dalmenex.gooptech.compat.FTBEssentialsCompat;
import dalmenex.gooptech.entity.GTEntityDataSerializers;
import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.entity.GTPaintingVariants;
import dalmenex.gooptech.fluid.GTFluidInteractions;
import dalmenex.gooptech.fluid.GTFluidTypes;
import dalmenex.gooptech.fluid.GTFluids;
import dalmenex.gooptech.inventory.GTMenuTypes;
import dalmenex.gooptech.item.AuraActions;
import dalmenex.gooptech.item.GTCreativeTabs;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.level.GTGameRules;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.particle.GTParticleTypes;
import dalmenex.gooptech.potion.GTEffects;
import dalmenex.gooptech.recipe.GTRecipeSerializers;
import dalmenex.gooptech.resource.GTResourcePacks;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.tinkers.modifiers.GTModifiers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(GoopTech.MOD_ID)
public class GoopTech {
    public static final String MOD_ID = "gooptech";
    public static final String MOD_NAME = "GoopTech";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    public GoopTech() {
        // This bus takes registries and load-time lifecycle listeners, while in-game events go to
        // MinecraftForge.EVENT_BUS further down.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // A DeferredRegister only collects entries, and attaching it to the mod bus is what lets
        // those entries be added when the registry event fires.
        GTBlocks.BLOCKS.register(modEventBus);
        GTItems.ITEMS.register(modEventBus);

        GTMenuTypes.MENU_TYPES.register(modEventBus);
        GTBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modEventBus);
        GTCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        GTSoundEvents.SOUND_EVENTS.register(modEventBus);

        GTEntityTypes.ENTITY_TYPES.register(modEventBus);
        GTEntityDataSerializers.ENTITY_DATA_SERIALIZERS.register(modEventBus);
        GTEffects.MOB_EFFECTS.register(modEventBus);
        GTPaintingVariants.PAINTING_VARIANTS.register(modEventBus);

        GTRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        GTParticleTypes.PARTICLE_TYPES.register(modEventBus);
        GTFluids.FLUIDS.register(modEventBus);
        GTFluidTypes.FLUID_TYPES.register(modEventBus);

        GTModifiers.MODIFIERS.register(modEventBus);

        GTCommandArgumentTypes.COMMAND_ARGUMENT_TYPES.register(modEventBus);
        
        // Each listener's event type comes from its method parameter. For example,
        // GTCriteriaTriggers::init takes FMLCommonSetupEvent, so it runs during common setup.
        modEventBus.addListener(GTEntityTypes::setupEntityAttributes);
        modEventBus.addListener(GTEntityTypes::setupSpawnPlacements);
        modEventBus.addListener(GTDispenserBehavior::init);
        modEventBus.addListener(GTCriteriaTriggers::init);
        modEventBus.addListener(GTPacketHandler::init);
        modEventBus.addListener(GTFluidInteractions::init);
        modEventBus.addListener(GTResourcePacks::init);
        modEventBus.addListener(KillSelectors::init);
        modEventBus.addListener(TourneySelectorOption::init);
        
        MinecraftForge.EVENT_BUS.addListener(GTEntityTypes::onFinalizeSpawn);
        MinecraftForge.EVENT_BUS.addListener(GTCommands::register);

        // These are called directly rather than through an event, so they run at construction
        // time.
        AuraActions.init();
        GTGameRules.init();

        MinecraftForge.EVENT_BUS.register(this);
        
        // The supplier-of-runnable form keeps GoopTechClient from being loaded unless the physical
        // side is the client, and it hands that class the mod bus.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GoopTechClient.init(modEventBus));

        // Any step added below this line is skipped whenever FTBEssentials is absent, so new setup
        // belongs above it.
        if (!ModList.get().isLoaded("ftbessentials")) return;
        // If the installed FTBEssentials lacks classes the compat code links against,
        // NoClassDefFoundError is thrown here and logged, and loading continues without the
        // integration.
        try {
            FTBEssentialsCompat.init();
        } catch (NoClassDefFoundError e) {
            LOGGER.error("FTBEssentials integration failed to load. Probably due to not being on the right version");
        }
    }
}
