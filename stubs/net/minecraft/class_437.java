// Stand-in for the game's screen.
package net.minecraft;

import java.util.*;

public class class_437 {
    public class_310 field_22787;
    public final List<Object> children = new ArrayList<>();

    /**
     * The title is dropped, unlike the game's screen, which keeps it.
     */
    public class_437(class_2561 title) {}

    public void method_25426() {}
    public void method_25419() { field_22787.method_1507(null); }
    public void method_37066(Object child) { children.remove(child); }

    public <T> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
