// Stand-in for the host: the game's start. It does the host's part for one mod and no more: reads fabric.mod.json,
// calls the client entrypoints, opens the Mod Menu config screen, then feeds it the commands read from standard
// input (render, click X Y, scroll AMOUNT, close) and prints what each did.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class Main {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>(Map.of("--gameDir", ".", "--width", "480", "--height", "240"));
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i], args[i + 1]);
        FabricLoader.gameDir = Path.of(options.get("--gameDir"));
        class_310 client = new class_310(Integer.parseInt(options.get("--width")), Integer.parseInt(options.get("--height")));

        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object mod : create(entrypoints, "client")) ((ClientModInitializer) mod).onInitializeClient();
        for (Object api : create(entrypoints, "modmenu")) {
            client.method_1507(((ModMenuApi) api).getModConfigScreenFactory().create(null));
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (client.field_1755 != null && (line = input.readLine()) != null) {
            class_437 screen = client.field_1755;
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "render" -> {
                    class_332 context = new class_332();
                    screen.method_25394(context, 0, 0, 0f);
                    context.lines.forEach(System.out::println);
                }
                case "click" -> {
                    class_11909 click = new class_11909(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    System.out.println(line + (screen.method_25402(click, false) ? ": taken" : ": not taken"));
                }
                case "scroll" -> {
                    screen.method_25401(0, 0, 0, Double.parseDouble(words[1]));
                    System.out.println(line);
                }
                case "close" -> screen.method_25419();
                default -> System.out.println("unknown command: " + line);
            }
            if (client.field_1755 != screen) {
                System.out.println("screen: " + (client.field_1755 == null ? "none, back to the game" : client.field_1755.getClass().getSimpleName()));
            }
        }
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        for (JsonElement type : entrypoints.getAsJsonArray(name)) {
            instances.add(Class.forName(type.getAsString()).getDeclaredConstructor().newInstance());
        }
        return instances;
    }
}
