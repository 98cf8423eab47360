// Stand-in for the game's window; GLFW ignores handle 1 while not initialised.
package net.minecraft;

public class class_1041 {
    public long method_4490() { return 1; }
}
