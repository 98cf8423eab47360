// Stand-in for the game's yes/no screen.
package net.minecraft;

import java.util.function.Consumer;

public class class_410 extends class_437 {
    public final Consumer<Boolean> callback;
    public final class_2561 message;

    /**
     * Drops the title, yes and no texts, and builds no buttons.
     */
    public class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yes, class_2561 no) {
        super(title);
        this.callback = callback;
        this.message = message;
    }
}
