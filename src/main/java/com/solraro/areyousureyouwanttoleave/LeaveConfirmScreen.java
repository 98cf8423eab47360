/*
 * Confirmation screen that runs the given action when confirmed and otherwise reopens the parent
 * screen. Closing it directly also returns to the parent instead of running the action.
 */
package com.solraro.areyousureyouwanttoleave;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class LeaveConfirmScreen extends class_410 {
    private final class_437 parent;

    public LeaveConfirmScreen(class_437 parent, class_2561 title, class_2561 message, class_2561 confirmText, Runnable confirmAction) {
        // value is true only for the confirm button. The second button, given the shared
        // field_24335 text, sends the user back to parent.
        super((value) -> {
            if (value) {
                confirmAction.run();
            } else {
                class_310.method_1551().method_1507(parent);
            }
        }, title, message, confirmText, class_5244.field_24335);
        this.parent = parent;
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
