// Stand-in for the host: Minecraft's TextRenderer, giving every character 6 px.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return text.toString().length() * 6;
    }
}
