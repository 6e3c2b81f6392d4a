// Stand-in for the host: Minecraft's RenderPipeline, a token that the stand-in DrawContext accepts.
package com.mojang.blaze3d.pipeline;

/**
 * An empty token here; Minecraft's pipeline holds shader and draw state.
 */
public final class RenderPipeline {
}
