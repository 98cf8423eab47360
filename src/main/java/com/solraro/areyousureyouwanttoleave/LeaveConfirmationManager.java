/*
 * Opens the leave-world and quit-game prompts and ties them to stop requests through two static
 * fields. A confirmed quit sets a one-shot flag before requesting a stop, and shouldConfirmStop
 * consumes that flag so the request passes. Any other stop while field_1687 is set is reported as
 * needing confirmation. isQuitConfirmationOpen compares the current screen with the last quit
 * prompt so that callers don't open a second one.
 */
package com.solraro.areyousureyouwanttoleave;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;

public final class LeaveConfirmationManager {
    // Set once the user confirmed quitting, so the following stop request goes through unprompted
    private static boolean allowNextStopRequest;
    // The last quit prompt opened, so close requests don't stack another
    private static class_437 quitConfirmation;

    private LeaveConfirmationManager() {
    }

    public static void openLeaveWorldConfirmation(class_310 client, class_437 parent, class_2561 confirmText) {
        if (client == null || client.field_1687 == null) {
            return;
        }

        // method_1542 picks between the singleplayer and multiplayer message keys.
        class_2561 message = client.method_1542()
            ? class_2561.method_43471("screen.areyousureyouwanttoleave.message.singleplayer")
            : class_2561.method_43471("screen.areyousureyouwanttoleave.message.multiplayer");

        client.method_1507(new LeaveConfirmScreen(
            parent,
            class_2561.method_43471("screen.areyousureyouwanttoleave.title"),
            message,
            confirmText,
            () -> client.method_73360(class_638.field_61021)
        ));
    }

    public static void openQuitGameConfirmation(class_310 client, class_437 parent) {
        if (client == null || client.field_1687 == null) {
            return;
        }

        // The screen is stored before it is shown so that isQuitConfirmationOpen can recognise it
        // later.
        client.method_1507(quitConfirmation = new LeaveConfirmScreen(
            parent,
            class_2561.method_43471("screen.areyousureyouwanttoleave.title"),
            class_2561.method_43471("screen.areyousureyouwanttoleave.message.quit"),
            class_2561.method_43471("menu.quit"),
            () -> {
                // The flag is set before method_1592 runs because that call reaches
                // shouldConfirmStop, which would otherwise prompt again.
                allowNextStopRequest = true;
                client.method_1592();
            }
        ));
    }

    public static boolean isQuitConfirmationOpen(class_310 client) {
        return client.field_1755 != null && client.field_1755 == quitConfirmation;
    }

    public static boolean shouldConfirmStop(class_310 client) {
        // The flag is cleared on its first read, so only one stop skips the prompt.
        if (allowNextStopRequest) {
            allowNextStopRequest = false;
            return false;
        }

        return client != null && client.field_1687 != null;
    }
}
