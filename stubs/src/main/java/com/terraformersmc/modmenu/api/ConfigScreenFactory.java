// Stand-in for the host: Mod Menu's config screen factory, called when the player presses the mod's config button.
package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
