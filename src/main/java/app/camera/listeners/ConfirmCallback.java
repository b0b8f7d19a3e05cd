/*
 * Lets a caller receive one of two outcomes, cancel or complete.
 */
package app.camera.listeners;

/**
 * Two outcomes; each implementer defines what cancel and complete mean.
 */
public interface ConfirmCallback {
    void cancel();

    void complete();
}
