/*
 * Hooks the end of the pause menu's init to swap its exit button for a copy whose press opens the
 * leave-world prompt instead of leaving directly. The copy reuses the original's message,
 * position, size, two state flags and focus. The shadowed field is pointed at the copy, so later
 * code in the menu sees the new button.
 */
package com.solraro.areyousureyouwanttoleave.mixin;

import com.solraro.areyousureyouwanttoleave.LeaveConfirmationManager;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    @Shadow
    private class_4185 field_40792;

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void areyousureyouwanttoleave$wrapExitButton(CallbackInfo ci) {
        // The menu is left unchanged when field_22787 or field_1687 is null, or when the menu
        // built no exit button.
        if (this.field_22787 == null || this.field_22787.field_1687 == null || this.field_40792 == null) {
            return;
        }

        // Replace the exit button with one that asks for confirmation first, keeping its look and state
        class_4185 originalButton = this.field_40792;
        class_4185 replacementButton = class_4185.method_46430(
            originalButton.method_25369(),
            button -> LeaveConfirmationManager.openLeaveWorldConfirmation(this.field_22787, this, originalButton.method_25369())
        )
            .method_46434(originalButton.method_46426(), originalButton.method_46427(), originalButton.method_25368(), originalButton.method_25364())
            .method_46431();

        replacementButton.field_22763 = originalButton.field_22763;
        replacementButton.field_22764 = originalButton.field_22764;
        replacementButton.method_25365(originalButton.method_25370());

        this.method_37066(originalButton);
        this.field_40792 = this.method_37063(replacementButton);
    }
}
