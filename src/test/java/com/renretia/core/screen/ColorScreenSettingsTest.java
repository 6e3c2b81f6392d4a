/*
 * Drives ColorScreenSettings through the stub client: each test reloads CUI from a temporary game
 * folder and opens the screen through the Mod Menu factory. It then clicks, scrolls and renders,
 * checking the recorded draw lines and the saved properties file.
 */
package com.renretia.core.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.renretia.core.CUI;
import com.renretia.core.CUIConfig;
import com.renretia.core.CUIModMenu;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.IntSupplier;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The screen as Mod Menu opens it on a 480 x 240 client: toggle i spans y 37 + 24 i to 57 + 24 i, Back 213 to 233. */
class ColorScreenSettingsTest {
    @TempDir
    Path gameDir;
    final class_310 client = new class_310(480, 240);
    final class_437 parent = new class_437(class_2561.method_43470("game")) {};
    ColorScreenSettings screen;

    @BeforeEach
    void open() {
        // Points the config folder at this test's temp dir before CUI loads it.
        FabricLoader.gameDir = gameDir;
        new CUI().onInitializeClient();
        screen = (ColorScreenSettings) new CUIModMenu().getModConfigScreenFactory().create(parent);
        // Setting the screen initialises it at 480 x 240, laying out its buttons.
        client.method_1507(screen);
    }

    List<String> render() {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.lines;
    }

    boolean click(int x, int y) {
        return screen.method_25402(new class_11909(x, y, 0), false);
    }

    String saved() throws IOException {
        return Files.readString(gameDir.resolve("config/cui.properties"));
    }

    @Test
    void startShowsTheSavedConfig() throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/cui.properties"), "hearts=false\n");
        // Reopening reloads the file written above; Hearts is toggle 3, so its row starts at 37 +
        // 24 x 3 = 109.
        open();
        assertTrue(render().contains("button \"Hearts: Off\" 140,109 200x20"));
    }

    @Test
    void toggleFlipsSavesAndRelabels() throws IOException {
        List<String> names = CUI.cuiConfig.boolean_names;
        for (int i = 0; i < names.size(); i++) {
            // From Experience on, the toggles sit under the footer until the list is scrolled to its end.
            if (i == 7) screen.method_25401(0, 0, 0, -30);
            String name = names.get(i);
            boolean before = CUI.cuiConfig.getBoolean(name);
            // Cleared before each click, so the assertion below sees only that toggle's effect.
            CUI.shouldReload = false;
            // 47 is 10 px into toggle 0; adding yOffset keeps the click on the scrolled row.
            assertTrue(click(240, 47 + 24 * i + screen.yOffset), name);
            assertEquals(!before, CUI.cuiConfig.getBoolean(name), name);
            assertTrue(saved().contains(name + "=" + !before), name);
            assertEquals(Set.of("enableMod", "debugMode", "greyishTest").contains(name), CUI.shouldReload, name);
        }
        // Scrolled to the end, yOffset is -118, so Hearts, toggled once, sits at 109 - 118 = -9
        // and reads Off.
        assertTrue(render().contains("button \"Hearts: Off\" 140,-9 200x20"));
    }

    @Test
    void scrollStaysBetweenMinus118AndZeroAndMovesTheButtons() {
        // A scroll of -1 lifts the list 4 px, from 37 to 33.
        screen.method_25401(0, 0, 0, -1);
        assertTrue(render().contains("button \"Enable mod: On\" 140,33 200x20"));
        // A scroll of -100 would move it -400 px, but the offset stops at -118: 37 - 118 = -81.
        screen.method_25401(0, 0, 0, -100);
        assertTrue(render().contains("button \"Enable mod: On\" 140,-81 200x20"));
        screen.method_25401(0, 0, 0, 100);
        assertTrue(render().contains("button \"Enable mod: On\" 140,37 200x20"));
    }

    @Test
    void footerClickMissesTheToggleUnderItButBackTakesIt() {
        // y 210 lies in the footer band (from 240 - 33 = 207) over Experience's row, 205 to 225,
        // but outside Back's 213 to 233, so nothing takes the click.
        assertFalse(click(150, 210));
        assertTrue(CUI.cuiConfig.getBoolean("experience"));
        assertTrue(click(150, 220));
    }

    @Test
    void backSavesAndReturnsToTheParent() throws IOException {
        CUI.cuiConfig.rgb = 0x123456;
        assertTrue(click(240, 223));
        assertSame(parent, client.field_1755);
        // rgb is written as six lowercase hex digits without a prefix.
        assertTrue(saved().contains("rgb=123456"));
    }

    @Test
    void frameTintsEachSampleByItsToggleAndItsSpritesExist() {
        CUIConfig config = CUI.cuiConfig;
        // Maps a fragment of each sprite name to the getter whose colour that sprite's tint must
        // equal.
        Map<String, IntSupplier> getters = Map.of("hud/heart/", config::getHearts, "hud/food_", config::getFood,
                "hud/air", config::getAir, "hud/armor_", config::getArmor, "hud/experience_bar", config::getExperience,
                "hotbar/new/", config::getHotbar, "selection_border", config::getHotbarInverted, "_separator", config::getRGB);
        // Flips one setting per pass and back again, so each frame differs from the defaults by
        // one toggle.
        for (String toggled : List.of("hearts", "food", "air", "armor", "experience", "hotbar", "hotbarInverted", "separators", "text")) {
            config.toggleBoolean(toggled);
            List<String> frame = render();
            assertTrue(frame.contains(String.format("text \"Sample\" 86,89 #%08x shadow", config.getTextColor(0xFFFFFFFF))), toggled);
            for (String line : frame) {
                getters.forEach((sprite, getter) -> {
                    if (line.startsWith("sprite") && line.contains(sprite)) {
                        assertTrue(line.endsWith(String.format(" #%08x", getter.getAsInt())), line);
                    }
                });
                if (line.startsWith("sprite cui:")) {
                    // Splitting on colons and spaces leaves the sprite path at index 2: sprite
                    // cui:a/b ... gives a/b.
                    assertNotNull(getClass().getResource("/assets/cui/textures/gui/sprites/" + line.split("[: ]")[2] + ".png"), line);
                }
            }
            config.toggleBoolean(toggled);
        }
        // The Half grey label sits at y 257, below the 240-px client.
        assertTrue(render().contains("text \"Half grey\" 68,257 #ffff0000 shadow"));
    }
}
