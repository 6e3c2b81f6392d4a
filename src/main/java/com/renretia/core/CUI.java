package com.renretia.core;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's client entrypoint: loads the config that the settings screen edits.
 */
public class CUI implements ClientModInitializer {
    /**
     * Null until onInitializeClient has run.
     */
    public static CUIConfig cuiConfig;
    /** Raised by the settings screen when a toggle asks for the HUD to be rebuilt. */
    public static boolean shouldReload;

    @Override
    public void onInitializeClient() {
        // The file lives in the loader's config folder; a present but unreadable file throws
        // UncheckedIOException.
        cuiConfig = new CUIConfig(FabricLoader.getInstance().getConfigDir().resolve("cui.properties"));
        cuiConfig.loadConfig();
    }
}
