/*
 * Adds one gray line under whatever tooltip lines the base item writes. Items built on it need a
 * translation entry for the id plus ".desc", or the raw key shows.
 */
package dalmenex.gooptech.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Item whose tooltip has a description line, translated from the item's description id with
 * ".desc" appended.
 */
public class DescriptionItem extends Item {
    public DescriptionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, components, tooltipFlag);
        // This line goes after the base lines. For an id like item.gooptech.x the key looked up is
        // item.gooptech.x.desc.
        components.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
    }
}
