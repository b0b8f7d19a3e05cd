/*
 * Mutable holder for a single integer brightness value.
 */
package app.camera.listeners;

public final class BrightnessState {
    /**
     * Starts at 100 for every new instance.
     */
    public int brightness = 100;
}
