// Stand-in for Minecraft's ConditionUserBuilder: only what this mod's loot providers need.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    // when
    T m_79080_(LootItemCondition.Builder condition);

    // unwrap
    T m_5476_();
}
