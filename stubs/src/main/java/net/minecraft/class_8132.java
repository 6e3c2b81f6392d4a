// Stand-in for the host: Minecraft's ThreePartsLayoutWidget, 33-px header and footer with the footer's widget centred.
package net.minecraft;

public class class_8132 {
    private static final int BAND = 33;
    private final class_437 screen;
    private class_4185 footer;

    public class_8132(class_437 screen) {
        this.screen = screen;
    }

    public int method_48998() {
        return BAND;
    }

    public int method_48994() {
        return BAND;
    }

    public void method_48996(class_4185 widget) {
        footer = widget;
    }

    public void method_48222() {
        footer.method_48229((screen.field_22789 - footer.method_25368()) / 2,
                screen.field_22790 - BAND + (BAND - footer.method_25364()) / 2);
    }
}
