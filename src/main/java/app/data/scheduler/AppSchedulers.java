package app.data.scheduler;

import e.b.c_2;

import g.r.c.i_2;

import java.util.Objects;

public final class AppSchedulers implements SchedulerProvider{
    public final c_2 computationScheduler;
    public final c_2 ioScheduler;
    public final c_2 mainThreadScheduler;

    /**
     * The three schedulers are resolved once here. Each getter always returns the same instance.
     */
    public AppSchedulers() {
        c_2 computation = e.b.g.a.a_4;
        i_2.e(computation, "computation()");
        computationScheduler = computation;
        c_2 io = e.b.g.a.b;
        i_2.e(io, "io()");
        ioScheduler = io;
        c_2 mainThread = e.b.d.a.a.a_4;
        // Construction fails with NullPointerException if no main-thread scheduler is available.
        Objects.requireNonNull(mainThread, "scheduler == null");
        i_2.e(mainThread, "mainThread()");
        mainThreadScheduler = mainThread;
    }

    @Override // app.data.scheduler.SchedulerProvider
    public c_2 mainThread() {
        return this.mainThreadScheduler;
    }

    @Override // app.data.scheduler.SchedulerProvider
    public c_2 io() {
        return this.ioScheduler;
    }

    @Override // app.data.scheduler.SchedulerProvider
    public c_2 computation() {
        return this.computationScheduler;
    }
}
