/*
 * Implements SchedulerProvider by capturing RxJava's computation and io schedulers and the Android
 * main-thread scheduler once, in the constructor. Each getter then returns the stored instance, so
 * repeated calls give the same object.
 */
package app.data.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AppSchedulers implements SchedulerProvider{
    public final Scheduler computationScheduler;
    public final Scheduler ioScheduler;
    public final Scheduler mainThreadScheduler;

    /**
     * Each scheduler is checked for null before it is stored, so construction fails at once
     * instead of a getter later returning null.
     */
    public AppSchedulers() {
        Scheduler computation = Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "computation()");
        computationScheduler = computation;
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        ioScheduler = io;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainThread, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread()");
        mainThreadScheduler = mainThread;
    }

    @Override
    public Scheduler mainThread() {
        return this.mainThreadScheduler;
    }

    @Override
    public Scheduler io() {
        return this.ioScheduler;
    }

    @Override
    public Scheduler computation() {
        return this.computationScheduler;
    }
}
