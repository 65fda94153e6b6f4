// Stand-in for Tinkers' Construct's Modifier: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.utils.Util;

public class Modifier {
    private ModifierId id;
    private final ModuleHookMap hooks;

    public Modifier() {
        ModuleHookMap.Builder builder = new ModuleHookMap.Builder();
        registerHooks(builder);
        this.hooks = builder.build();
    }

    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {}

    public ModifierId getId() {
        return id;
    }

    public void setId(ModifierId id) {
        this.id = id;
    }

    public ModuleHookMap getHooks() {
        return hooks;
    }

    public String getTranslationKey() {
        return Util.makeTranslationKey("modifier", id);
    }

    public Component applyStyle(MutableComponent component) {
        return component;
    }

    /**
     * Ignores all three arguments and gives the bare translated name without styling, whereas
     * Tinkers' Construct colours the name and adds the entry's level.
     */
    public Component getDisplayName(IToolStackView tool, ModifierEntry entry, @Nullable RegistryAccess access) {
        return applyStyle(Component.m_237115_(getTranslationKey()));
    }
}
