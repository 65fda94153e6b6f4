/*
 * Defines three client key mappings in the gooptech category, registers them through init, and
 * exposes the play-sound-effect key as a Component for display.
 */
package dalmenex.gooptech.client.util;

import com.mojang.blaze3d.platform.InputConstants;

import dalmenex.gooptech.util.GTUtil;

import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public class GTKeyMappings {
    public static final String GOOPTECH_CATEGORY = "key.categories.gooptech";
    /**
     * The default key code is 91 of type KEYSYM, and the name comes from Util.m_137492_ with "key"
     * and the mod location.
     */
    public static final KeyMapping PLAY_SOUND_EFFECT_BUTTON = new KeyMapping(Util.m_137492_("key", GTUtil.location("play_sound_effect_button")), InputConstants.Type.KEYSYM, 91, GOOPTECH_CATEGORY);
    /**
     * This mapping and the next one share the default taken from
     * InputConstants.f_84822_.m_84873_().
     */
    public static final KeyMapping OPEN_SOUND_BOARD_SLOT = new KeyMapping(Util.m_137492_("key", GTUtil.location("open_sound_board_slot")), InputConstants.Type.KEYSYM, InputConstants.f_84822_.m_84873_(), GOOPTECH_CATEGORY);
    public static final KeyMapping OPEN_PORTABLE_JUKEBOX_SLOT = new KeyMapping(Util.m_137492_("key", GTUtil.location("open_portable_jukebox_slot")), InputConstants.Type.KEYSYM, InputConstants.f_84822_.m_84873_(), GOOPTECH_CATEGORY);

    public static void init(RegisterKeyMappingsEvent event) {
        event.register(PLAY_SOUND_EFFECT_BUTTON);
        event.register(OPEN_SOUND_BOARD_SLOT);
        event.register(OPEN_PORTABLE_JUKEBOX_SLOT);
    }

    public static Optional<Component> getPlaySoundEffectButtonComponent(){
        // Yields empty when m_90862_ is true, and otherwise the mapping's m_90863_ component.
        if(PLAY_SOUND_EFFECT_BUTTON.m_90862_())
            return Optional.empty();

        return Optional.of(PLAY_SOUND_EFFECT_BUTTON.m_90863_());
    }
}
