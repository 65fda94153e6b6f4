// Stand-in for the author's Custom Records mod's CRMenuTypes: only what its portable jukebox needs.
package dalmenex.customrecords.inventory;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CRMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "customrecords");

    public static final RegistryObject<MenuType<PortableJukeboxMenu>> PORTABLE_JUKEBOX = MENU_TYPES.register("portable_jukebox",
            () -> IForgeMenuType.create(PortableJukeboxMenu::readItem));
}
