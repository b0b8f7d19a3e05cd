/*
 * Abstracts where RxJava work runs: computation, io or main thread.
 */
package app.data.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler mainThread();
}
