package com.renretia.core;

import com.renretia.core.screen.ColorScreenSettings;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Mod Menu's entrypoint: its config button opens the settings screen.
 */
public class CUIModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The settings screen's constructor takes Mod Menu's parent screen, which Back returns to.
        return ColorScreenSettings::new;
    }
}
