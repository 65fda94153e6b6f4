package dalmenex.gooptech.inventory;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Holds all {@link MenuType} classes used by this mod. */
public class GTMenuTypes {
  /** Deferred menu types for this mod. */
  public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gooptech");

  // Custom Records Menu Types
  public static final RegistryObject<MenuType<UltimatePortableJukeboxMenu>> ULTIMATE_PORTABLE_JUKEBOX = MENU_TYPES.register("ultimate_portable_jukebox",
    () -> IForgeMenuType.create(UltimatePortableJukeboxMenu::readItem));
}
