package com.renretia.abs.core.data;

import net.minecraft.class_2960;

/**
 * Names the game's resources: a sprite's identifier in a namespace, or in the game's own.
 */
public final class ResourceBridge {
    private ResourceBridge() {
    }

    public static class_2960 spriteNamespace(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    /**
     * The game's own namespace is minecraft, so this equals spriteNamespace("minecraft", path).
     */
    public static class_2960 spriteDefaultNamespace(String path) {
        return class_2960.method_60656(path);
    }
}
