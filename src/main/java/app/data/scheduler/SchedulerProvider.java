package app.data.scheduler;

import e.b.c_2;

/**
 * Lets callers ask for schedulers through this interface instead of naming them directly.
 */
public interface SchedulerProvider {
    c_2 computation();

    c_2 io();

    c_2 mainThread();
}
