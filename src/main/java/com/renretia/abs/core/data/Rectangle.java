/*
 * Four ints giving a drawing area, or a sprite region and its texture size.
 */
package com.renretia.abs.core.data;

public record Rectangle(int x, int y, int width, int height) {
}
