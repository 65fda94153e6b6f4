// Stand-in for the author's Custom Records mod's SoundEffectPredicate: only what this mod calls.
package dalmenex.customrecords.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Matches a sound-effect button carrying that sound effect. */
public class SoundEffectPredicate extends ItemPredicate {
    public static final ResourceLocation TYPE = new ResourceLocation("customrecords", "sound_effect");

    public final ResourceLocation soundEffectId;

    public SoundEffectPredicate(ResourceLocation soundEffectId) {
        this.soundEffectId = soundEffectId;
    }

    public boolean m_45049_(ItemStack stack) {
        return stack.m_41720_() instanceof SoundEffectButtonItem item && soundEffectId.equals(item.getSoundEffectId(stack));
    }

    public JsonElement m_45048_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", TYPE.toString());
        json.addProperty("sound_effect", soundEffectId.toString());
        return json;
    }
}
