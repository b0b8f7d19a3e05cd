package app.state;

import e.b.c_2;

import app.data.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PageCounterSource extends e.b.b_2<Boolean> {
    public final e.b.h.a<Integer> pageSubject;

    /**
     * Construction throws NullPointerException if either the io or the ui scheduler is null.
     */
    public PageCounterSource(SchedulerProvider schedulerProvider) {
        Intrinsics.f(schedulerProvider, "schedulerProvider");
        Integer valueOf = 0;
        // The page value starts at 0, so the first page is index 0.
        e.b.h.a<Integer> m = new e.b.h.a<>(valueOf);
        Intrinsics.e(m, "createDefault(0)");
        this.pageSubject = m;
        // Validates the schedulers and the buffer size used for the page stream.
        Objects.requireNonNull(schedulerProvider.io(), "scheduler is null");
        c_2 scheduler = schedulerProvider.ui();
        int bufferSize = e.b.a.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A zero or negative buffer size is rejected before the stream is set up.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        new AtomicReference<>();
        TimeUnit unit = TimeUnit.NANOSECONDS;
    }
}
