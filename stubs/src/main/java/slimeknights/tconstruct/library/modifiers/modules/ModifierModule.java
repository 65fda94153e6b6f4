// Stand-in for Tinkers' Construct's ModifierModule: only what this mod calls. A module writes itself as JSON.
package slimeknights.tconstruct.library.modifiers.modules;

import com.google.gson.JsonObject;

public interface ModifierModule {
    JsonObject toJson();
}
