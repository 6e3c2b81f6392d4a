// Stand-in for the host: Fabric Loader, giving the game folder's config folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    /** The game folder; the launcher sets it from --gameDir. */
    public static Path gameDir = Path.of(".");

    public static FabricLoader getInstance() {
        // A fresh object each call, unlike Fabric's single shared instance.
        return new FabricLoader();
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
