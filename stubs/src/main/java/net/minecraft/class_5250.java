// Stand-in for the host: Minecraft's MutableText, with the language read from assets/cui/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_5250 implements class_2561 {
    private static final JsonObject LANGUAGE = loadLanguage();
    private final StringBuilder text;

    class_5250(String text) {
        this.text = new StringBuilder(text);
    }

    /** A key with no entry shows as itself. */
    static String translate(String key) {
        return LANGUAGE.has(key) ? LANGUAGE.get(key).getAsString() : key;
    }

    private static JsonObject loadLanguage() {
        return JsonParser.parseReader(new InputStreamReader(
                class_5250.class.getResourceAsStream("/assets/cui/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(text.toString());
    }

    public class_5250 method_27693(String literal) {
        text.append(literal);
        return this;
    }

    public class_5250 method_10852(class_2561 other) {
        // Minecraft keeps the appended text as a styled sibling; this stub appends only its
        // string.
        text.append(other);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
