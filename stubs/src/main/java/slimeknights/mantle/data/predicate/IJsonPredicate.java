// Stand-in for Mantle's IJsonPredicate: only what this mod calls. A predicate written as JSON; inverted() negates it.
package slimeknights.mantle.data.predicate;

import com.google.gson.JsonObject;

public interface IJsonPredicate {
    JsonObject toJson();

    default IJsonPredicate inverted() {
        IJsonPredicate inner = this;
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "mantle:inverted");
            json.add("inverted", inner.toJson());
            return json;
        };
    }
}
