package com.renretia.abs.core.rendering.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.renretia.abs.core.data.Rectangle;
import java.util.Map;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Draws sprites through the game's DrawContext, naming the render pipeline by its name in RenderPipelines.
 */
public final class GuiRenderer {
    /**
     * Only GUI_TEXTURED is mapped; any other name gives null from Map.get, and that null goes to
     * the draw call.
     */
    private static final Map<String, RenderPipeline> PIPELINES = Map.of("GUI_TEXTURED", class_10799.field_56883);

    private GuiRenderer() {
    }

    public static void blitSprite(class_332 context, String pipeline, class_2960 sprite, Rectangle destination, int color) {
        context.method_52706(PIPELINES.get(pipeline), sprite, destination.x(), destination.y(), destination.width(), destination.height(), color);
    }

    /** Draws the region of the sprite that source gives as (u, v, textureWidth, textureHeight). */
    public static void blitSprite(class_332 context, String pipeline, class_2960 sprite, Rectangle destination, Rectangle source, int color) {
        // The order differs from the Rectangles: source width and height go first as texture size,
        // then u and v.
        context.method_52708(PIPELINES.get(pipeline), sprite, source.width(), source.height(), source.x(), source.y(),
                destination.x(), destination.y(), destination.width(), destination.height(), color);
    }
}
