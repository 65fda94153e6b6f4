// Stand-in for Minecraft's CreativeModeTab (with Forge's builder()): only what this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

/**
 * Builds a tab from a name, icon supplier and display-items generator; unlike the game, the icon
 * supplier runs on every m_40787_ call rather than once, and m_269498_ keeps every stack it is
 * given, with none of the game's checks on stack count, duplicates or enabled features.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, CreativeModeTab.DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }

    public Component m_40786_() {
        return this.displayName;
    }

    public ItemStack m_40787_() {
        return this.iconGenerator.get();
    }

    public void m_269498_(CreativeModeTab.ItemDisplayParameters parameters) {
        this.displayItems.clear();
        this.displayItemsGenerator.m_257865_(parameters, this.displayItems::add);
    }

    public List<ItemStack> m_261235_() {
        return this.displayItems;
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public CreativeModeTab.Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this.displayName, this.iconGenerator, this.displayItemsGenerator);
        }
    }

    public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) {
            this.m_246342_(new ItemStack(item));
        }
    }
}
