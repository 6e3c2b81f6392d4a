/*
 * Checks CUIConfig without the game: the tint each getter gives as toggles change, and a
 * save-and-load round trip, including a file holding only one key.
 */
package com.renretia.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CUIConfigTest {
    @TempDir
    Path dir;

    @Test
    void tintsFollowEnableModGreyishAndInversion() {
        CUIConfig config = new CUIConfig(dir.resolve("cui.properties"));
        config.rgb = 0x3060C0;
        // hotbarInverted starts off, so it must be switched on before its tint differs from white.
        config.toggleBoolean("hotbarInverted");
        assertEquals(0xFF3060C0, config.getHearts());
        assertEquals(0xFFCF9F3F, config.getHotbarInverted());
        // The channels' average is 0x70; each channel goes half-way towards it.
        config.toggleBoolean("greyishTest");
        assertEquals(0xFF506898, config.getArmor());
        // The greyed 0x506898, inverted, gives 0xAF9767.
        assertEquals(0xFFAF9767, config.getHotbarInverted());
        config.toggleBoolean("text");
        // With text off, the fallback returns untouched, its 0x12 alpha included.
        assertEquals(0x12345678, config.getTextColor(0x12345678));
        config.toggleBoolean("enableMod");
        // With enableMod off, every getter falls back to white, the inverted hotbar too.
        assertEquals(0xFFFFFFFF, config.getHotbarInverted());
    }

    @Test
    void savedValuesRoundTripAndMissingOnesKeepTheDefaults() throws IOException {
        Path file = dir.resolve("config/cui.properties");
        CUIConfig config = new CUIConfig(file);
        // No file exists yet, so every default stays.
        config.loadConfig();
        assertEquals(List.of(true, true, true, true, true, true, true, true, true, false, false, false), config.booleans);
        config.toggleBoolean("debugMode");
        config.rgb = 0xABCDEF;
        // The config subfolder does not exist yet, so saving must create it.
        config.saveConfig();
        CUIConfig loaded = new CUIConfig(file);
        loaded.loadConfig();
        assertEquals(config.booleans, loaded.booleans);
        assertEquals(0xABCDEF, loaded.rgb);

        // With a file holding only air=false, a fresh config takes that value and keeps the
        // default for every other key, rgb included.
        Files.writeString(file, "air=false\n");
        CUIConfig partial = new CUIConfig(file);
        partial.loadConfig();
        assertEquals(List.of(true, true, true, true, true, false, true, true, true, false, false, false), partial.booleans);
        assertEquals(0x55AAFF, partial.rgb);
    }
}
