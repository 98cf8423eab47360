package com.solraro.areyousureyouwanttoleave.mixin;

import com.solraro.areyousureyouwanttoleave.LeaveConfirmationManager;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Inject(method = "method_1592", at = @At("HEAD"), cancellable = true)
    private void areyousureyouwanttoleave$confirmQuit(CallbackInfo ci) {
        class_310 client = (class_310) (Object) this;

        if (!LeaveConfirmationManager.shouldConfirmStop(client)) {
            return;
        }

        // Clear the window's close flag so the game keeps running while the prompt is shown
        GLFW.glfwSetWindowShouldClose(client.method_22683().method_4490(), false);

        // A quit prompt already open is not stacked again on repeated close requests.
        if (!LeaveConfirmationManager.isQuitConfirmationOpen(client)) {
            LeaveConfirmationManager.openQuitGameConfirmation(client, client.field_1755);
        }

        // Cancel the stop; quitting resumes only through the prompt's confirm action.
        ci.cancel();
    }
}
