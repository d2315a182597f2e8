// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;

public record Component(String translate, Object[] with) {
    private static final Gson GSON = new Gson();
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    public static Component m_237115_(String key) { return m_237110_(key); }
    /**
     * Arguments are kept as strings; the game keeps the given objects.
     */
    public static Component m_237110_(String key, Object... args) { return new Component(key, Arrays.stream(args).map(String::valueOf).toArray()); }

    public String getString() {
        Object text = LANGUAGES.computeIfAbsent((translate + ".").split("\\.")[1], ns -> {
            InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            return in == null ? Map.of() : GSON.fromJson(new InputStreamReader(in), Map.class);
        }).get(translate);
        return text == null ? translate : String.format((String) text, with);
    }

    public String toString() { return getString(); }

    public static class Serializer {
        public static String m_130703_(Component component) { return GSON.toJson(component); }
        public static Component fromJson(String json) { return GSON.fromJson(json, Component.class); }
    }
}
