// Stand-in for the author's Inventory Expansion mod's ScreenAccessor: only what this mod calls.
package dalmenex.invexp.mixin.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Screen.class)
public interface ScreenAccessor {
    @Accessor("f_96547_")
    Font invexp$getFont();
}
