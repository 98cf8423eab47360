// Stand-in for the game's button; it is its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private final class_2561 message;
    private final Consumer<class_4185> onPress;
    private int x, y, width, height;
    private boolean focused;
    public boolean field_22763 = true;
    public boolean field_22764 = true;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(message, onPress); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Returns this same object, unlike the game's builder, which builds a separate button.
     */
    public class_4185 method_46431() { return this; }
    public class_2561 method_25369() { return message; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public void method_25365(boolean focused) { this.focused = focused; }
    public boolean method_25370() { return focused; }

    public void press() { onPress.accept(this); }
}
