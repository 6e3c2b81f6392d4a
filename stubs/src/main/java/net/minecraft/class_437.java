// Stand-in for the host: Minecraft's Screen, with only the members that the mod and the launcher call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();
    private final List<class_4185> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        children.clear();
        drawables.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Minecraft passes the scroll to the hovered child; this stub returns false.
        return false;
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_4185 child : children) {
            // Minecraft also focuses the child that takes the click; this stub does not.
            if (child.method_25402(click, doubled)) return true;
        }
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected void method_25429(class_4185 child) {
        children.add(child);
    }

    protected void method_37063(class_4185 child) {
        children.add(child);
        drawables.add(child);
    }
}
