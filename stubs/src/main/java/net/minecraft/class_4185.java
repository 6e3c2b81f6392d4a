// Stand-in for the host: Minecraft's ButtonWidget, pressed by a left click inside it and drawn as one recorded line.
package net.minecraft;

public class class_4185 {
    private class_2561 message;
    private final class_4241 onPress;
    private int x;
    private int y;
    private int width = 150;
    private int height = 20;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        // Minecraft also requires the button to be active and visible and plays a click sound;
        // this stub checks only the left button and the bounds.
        boolean inside = click.method_74245() == 0 && click.comp_4798() >= x && click.comp_4798() < x + width
                && click.comp_4799() >= y && click.comp_4799() < y + height;
        if (inside) onPress.onPress(this);
        return inside;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.lines.add(String.format("button \"%s\" %d,%d %dx%d", message, x, y, width, height));
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.method_48229(x, y);
            button.width = width;
            button.height = height;
            return this;
        }

        public class_7840 method_46432(int width) {
            button.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
