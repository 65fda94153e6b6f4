/*
 * Arrow item whose m_6394_ returns a new CancerArrowEntity made from the level and shooter. The
 * stack is ignored, so no stack data is carried into the entity.
 */
package dalmenex.gooptech.item;

import dalmenex.gooptech.entity.CancerArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CancerArrowItem extends ArrowItem {
	public CancerArrowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity shooter) {
		return new CancerArrowEntity(world, shooter);
	}
}
