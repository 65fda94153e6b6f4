/*
 * Gets and sets a nullable painting ItemStack on an implementing object; null means none is held.
 */
package dalmenex.gooptech.entity;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

public interface PaintingDuck {
    
    @Nullable ItemStack gooptech$getPaintingStack();
    void gooptech$setPaintingStack(@Nullable ItemStack stack);

}
