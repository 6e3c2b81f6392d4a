// Stand-in for the host: the game's start. It reads fabric.mod.json, calls the client entrypoints, opens the Mod Menu
// config screen and feeds it commands from standard input (render, click X Y, scroll AMOUNT, close), and no more.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class Main {
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        FabricLoader.gameDir = Path.of(option(options, "--gameDir", "."));
        class_310 client = new class_310(Integer.parseInt(option(options, "--width", "480")),
                Integer.parseInt(option(options, "--height", "240")));
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Fabric Loader also accepts entrypoints written as objects or method references; this
        // stub reads each as a class name and calls its no-argument constructor.
        for (JsonElement type : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(type)).onInitializeClient();
        for (JsonElement type : entrypoints.getAsJsonArray("modmenu")) {
            // Mod Menu passes its own screen as the parent; this stub passes null.
            client.method_1507(((ModMenuApi) create(type)).getModConfigScreenFactory().create(null));
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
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

    private static String option(List<String> args, String name, String fallback) {
        int index = args.indexOf(name);
        return index < 0 ? fallback : args.get(index + 1);
    }

    private static Object create(JsonElement type) throws ReflectiveOperationException {
        return Class.forName(type.getAsString()).getDeclaredConstructor().newInstance();
    }
}
