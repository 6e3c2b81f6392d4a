/*
 * Keeps twelve named on/off settings and a 24-bit colour, stores them as a properties file and
 * turns them into ARGB tints. The settings sit in two parallel lists looked up by name. Loading
 * overwrites only the keys the file holds, while saving writes all of them. Each tint getter gives
 * its fallback unless enableMod and its own setting are both on.
 */
package com.renretia.core;

import com.renretia.core.screen.ColorScreenSettings;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The mod's settings, kept in a properties file, and the ARGB tint of each HUD element (0xFFFFFFFF is untinted).
 */
public class CUIConfig {
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Index i names booleans.get(i), so both lists must keep the same order and length, and a
     * name's position is its key.
     */
    public final List<String> boolean_names = List.of("enableMod", "separators", "text", "hearts", "food", "air",
            "armor", "experience", "hotbar", "greyishTest", "debugMode", "hotbarInverted");
    /**
     * The defaults, in boolean_names order: everything on except greyishTest, debugMode and
     * hotbarInverted.
     */
    public final List<Boolean> booleans = new ArrayList<>(List.of(true, true, true, true, true, true,
            true, true, true, false, false, false));
    public int rgb = 0x55AAFF;
    private final Path file;

    public CUIConfig(Path file) {
        this.file = file;
    }

    /** Reads the file where it exists; a missing file or key keeps the default. */
    public void loadConfig() {
        if (!Files.exists(file)) return;
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (int i = 0; i < boolean_names.size(); i++) {
            String value = properties.getProperty(boolean_names.get(i));
            if (value != null) booleans.set(i, Boolean.parseBoolean(value));
        }
        String color = properties.getProperty("rgb");
        // Read as hex without a prefix; text that is not hex makes parseInt throw
        // NumberFormatException.
        if (color != null) rgb = Integer.parseInt(color, 16);
    }

    public void saveConfig() {
        Properties properties = new Properties();
        for (int i = 0; i < boolean_names.size(); i++) {
            properties.setProperty(boolean_names.get(i), booleans.get(i).toString());
        }
        // Lowercase and zero-padded to six digits: 0x55AAFF is written as 55aaff.
        properties.setProperty("rgb", String.format("%06x", rgb));
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                properties.store(writer, "CUI config");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getIndex(String name) {
        // Gives -1 for an unknown name, which makes getBoolean and toggleBoolean throw
        // IndexOutOfBoundsException.
        return boolean_names.indexOf(name);
    }

    public boolean getBoolean(String name) {
        return booleans.get(getIndex(name));
    }

    public void toggleBoolean(String name) {
        booleans.set(getIndex(name), !getBoolean(name));
    }

    public int getHearts() {
        return tint("hearts", 0, WHITE);
    }

    public int getFood() {
        return tint("food", 0, WHITE);
    }

    public int getAir() {
        return tint("air", 0, WHITE);
    }

    public int getArmor() {
        return tint("armor", 0, WHITE);
    }

    public int getExperience() {
        return tint("experience", 0, WHITE);
    }

    public int getHotbar() {
        return tint("hotbar", 0, WHITE);
    }

    public int getHotbarInverted() {
        // XOR with 0xFFFFFF flips every colour bit: 0x3060C0 becomes 0xCF9F3F, and the alpha stays
        // FF.
        return tint("hotbarInverted", 0xFFFFFF, WHITE);
    }

    /** The separators' tint. */
    public int getRGB() {
        return tint("separators", 0, WHITE);
    }

    public int getTextColor(int fallback) {
        return tint("text", 0, fallback);
    }

    /** The colour, half-way to grey when greyishTest is on, XOR-ed with invert; the fallback when off. */
    private int tint(String name, int invert, int fallback) {
        // The fallback comes back as given, alpha included, so getTextColor returns the caller's
        // colour untouched.
        if (!getBoolean("enableMod") || !getBoolean(name)) return fallback;
        int red = rgb >> 16 & 0xFF;
        int green = rgb >> 8 & 0xFF;
        int blue = rgb & 0xFF;
        if (getBoolean("greyishTest")) {
            // The mean of the three channels: for 0x30, 0x60 and 0xC0 it is 0x70, and the channels
            // become 0x50, 0x68 and 0x98.
            float grey = (red + green + blue) / 3f;
            red = Math.round(ColorScreenSettings.lerp(red, grey, 0.5f));
            green = Math.round(ColorScreenSettings.lerp(green, grey, 0.5f));
            blue = Math.round(ColorScreenSettings.lerp(blue, grey, 0.5f));
        }
        // ^ binds tighter than |, so the inversion touches only the colour bits and the computed
        // alpha is FF.
        return 0xFF000000 | (red << 16 | green << 8 | blue) ^ invert;
    }
}
