/*
 * Checks the mod's leave prompts: each test opens the pause menu, presses its exit button and
 * reads which screen the client shows afterwards. A world in the client decides whether a prompt
 * appears, and the singleplayer flag picks its message. Quitting is checked the same way, through
 * the client's stop call and its running flag.
 */
package com.solraro.areyousureyouwanttoleave;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LeaveConfirmationTest {
    private final class_310 client = new class_310();
    private final class_433 menu = new class_433();

    /**
     * Opening the menu reruns its init, so child 0 is the newly built exit button; when no prompt
     * opens, the screen is null and the cast gives null.
     */
    private LeaveConfirmScreen pressExit() {
        client.method_1507(menu);
        ((class_4185) menu.children.get(0)).press();
        return (LeaveConfirmScreen) client.field_1755;
    }

    private static class_2561 message(String kind) {
        return class_2561.method_43471("screen.areyousureyouwanttoleave.message." + kind);
    }

    @Test
    void leavingFromThePauseMenuAsksFirst() {
        client.field_1687 = new class_638();
        client.singleplayer = true;
        LeaveConfirmScreen prompt = pressExit();
        assertEquals(message("singleplayer"), prompt.message);
        assertNotNull(client.field_1687);
        // Closing the prompt must bring back the pause menu and leave the world in place.
        prompt.method_25419();
        assertSame(menu, client.field_1755);
        pressExit().callback.accept(true);
        assertNull(client.field_1687);
    }

    @Test
    void quittingWithAWorldAsksFirstAndOnce() {
        client.field_1687 = new class_638();
        pressExit();
        client.method_1592();
        LeaveConfirmScreen prompt = (LeaveConfirmScreen) client.field_1755;
        assertEquals(message("quit"), prompt.message);
        client.method_1592();
        assertSame(prompt, client.field_1755);
        assertTrue(client.running);
        prompt.callback.accept(true);
        assertFalse(client.running);
        // Reset so the next quit call shows whether it is held back again.
        client.running = true;
        client.method_1592();
        assertTrue(client.running);
    }

    @Test
    void noReturnsToTheMenuInMultiplayer() {
        client.field_1687 = new class_638();
        LeaveConfirmScreen prompt = pressExit();
        assertEquals(message("multiplayer"), prompt.message);
        prompt.callback.accept(false);
        assertSame(menu, client.field_1755);
        client.method_1592();
        ((LeaveConfirmScreen) client.field_1755).callback.accept(false);
        assertSame(menu, client.field_1755);
    }

    @Test
    void withoutAWorldNothingAsks() {
        assertNull(pressExit());
        client.method_1592();
        assertFalse(client.running);
    }
}
