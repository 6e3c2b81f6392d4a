// Stand-in for the host: Minecraft's DrawContext. It draws nothing, records each call as a line and, like the host, skips text with zero alpha.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 == 0) return x;
        lines.add(String.format("text \"%s\" %d,%d #%08x%s", text, x, y, color, shadow ? " shadow" : ""));
        return x + textRenderer.method_27525(text);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51439(textRenderer, text, x, y, color, true);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Minecraft reorders the corners before filling; this stub records them as given.
        lines.add(String.format("fill %d,%d to %d,%d #%08x", x1, y1, x2, y2, color));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // Minecraft intersects nested scissor areas on a stack; this stub records each call alone.
        lines.add(String.format("scissor on %d,%d to %d,%d", x1, y1, x2, y2));
    }

    public void method_44380() {
        lines.add("scissor off");
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
        lines.add(String.format("sprite %s %d,%d %dx%d tint #%08x", sprite, x, y, width, height, color));
    }

    public void method_52708(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v,
                             int x, int y, int width, int height, int color) {
        lines.add(String.format("sprite %s %d,%d %dx%d region %d,%d of %dx%d tint #%08x",
                sprite, x, y, width, height, u, v, textureWidth, textureHeight, color));
    }
}
