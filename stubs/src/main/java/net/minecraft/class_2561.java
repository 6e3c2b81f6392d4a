// Stand-in for the host: Minecraft's Text. A translatable text takes its string from the language at once.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(class_5250.translate(key));
    }

    class_5250 method_27661();
}
