// Stand-in for the game's client.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_437 field_1755;
    public boolean singleplayer;
    public boolean running = true;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public boolean method_1542() { return singleplayer; }
    public void method_1592() { running = false; }
    public class_1041 method_22683() { return new class_1041(); }

    /**
     * Unlike the game, the old screen gets no removed call and the new one gets no size.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.children.clear();
            screen.method_25426();
        }
    }

    public void method_73360(class_2561 reason) {
        field_1687 = null;
        field_1755 = null;
    }
}
