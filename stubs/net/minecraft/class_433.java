// Stand-in for the game's pause menu: its init builds an exit button that leaves the world at once.
package net.minecraft;

public class class_433 extends class_437 {
    private class_4185 field_40792;

    public class_433() { super(class_2561.method_43471("menu.game")); }

    @Override
    public void method_25426() {
        field_40792 = class_4185.method_46430(class_2561.method_43471("menu.disconnect"),
            button -> field_22787.method_73360(class_638.field_61021)).method_46431();
        method_37063(field_40792);
    }
}
