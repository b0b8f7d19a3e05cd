package app.camera.listeners;

public final class ZoomState {
    /**
     * Starts at 100 for every new instance.
     */
    public int zoomLevel = 100;
}
