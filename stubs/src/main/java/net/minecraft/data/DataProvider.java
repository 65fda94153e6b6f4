// Stand-in for Minecraft's DataProvider: only what this mod's providers need.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface DataProvider {
    // run
    CompletableFuture<?> m_213708_(CachedOutput output);

    // getName
    String m_6055_();

    // saveStable: pretty JSON with sorted keys
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        byte[] bytes = (gson.toJson(sorted(json)) + "\n").getBytes(StandardCharsets.UTF_8);
        try {
            output.m_213871_(path, bytes, Hashing.sha1().hashBytes(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to save file to " + path, e);
        }
        // The file is written at once and a completed future is returned, unlike Minecraft, which
        // writes on a background executor.
        return CompletableFuture.completedFuture(null);
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonObject()) {
            // Every key is sorted alphabetically, unlike Minecraft, which puts "type" and "parent"
            // ahead of the rest.
            Map<String, JsonElement> map = new TreeMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), sorted(e.getValue())));
            JsonObject out = new JsonObject();
            map.forEach(out::add);
            return out;
        }
        if (json.isJsonArray()) {
            JsonArray out = new JsonArray();
            json.getAsJsonArray().forEach(e -> out.add(sorted(e)));
            return out;
        }
        return json;
    }
}
