/*
 * Makes a DescriptionItem whose m_5812_ override returns true for every stack, whatever the stack
 * contains.
 */
package dalmenex.gooptech.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GleamingBeetrootItem extends DescriptionItem {
    public GleamingBeetrootItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
