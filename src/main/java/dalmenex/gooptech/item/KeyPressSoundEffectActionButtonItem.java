/*
 * A sound-effect action button item bound to the key-press action, whose action-type label names
 * the bound key when one is known.
 */
package dalmenex.gooptech.item;

import dalmenex.gooptech.client.util.GTKeyMappings;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.Block;

public class KeyPressSoundEffectActionButtonItem extends SoundEffectActionButtonItem {

    public KeyPressSoundEffectActionButtonItem(Block block, Properties properties) {
        super(ActionType.KEY_PRESS, block, properties);
    }

    @SuppressWarnings("null")
    @Override
    public MutableComponent getActionTypeTranslationKey() {
        // When the key mapping yields a key name, builds a translatable component from the action
        // type's key plus ".key_bind" with that name as its argument; otherwise uses the
        // superclass label.
        return GTKeyMappings.getPlaySoundEffectButtonComponent()
                .map(keyName -> Component.m_237110_(actionType.getTranslationKey() + ".key_bind", keyName))
                .orElse(super.getActionTypeTranslationKey());
    }
}
