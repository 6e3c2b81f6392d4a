// Stand-in for the host: Minecraft's client, holding the open screen and the window's GUI size.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;
    private final int width;
    private final int height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }
}
