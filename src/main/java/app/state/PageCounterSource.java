/*
 * Exposes an integer page counter as a stream of booleans. The public BehaviorSubject starts at 0
 * and holds the latest page number pushed into it. Each subscriber receives the current value at
 * once, then every later one, each mapped to whether it is above zero. The constructor only checks
 * its scheduler provider and the buffer size, and throws before the object is usable if a check
 * fails.
 */
package app.state;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import app.data.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PageCounterSource extends Observable<Boolean> {
    /**
     * Callers push page numbers into this subject with onNext. Because it starts at 0, a new
     * subscriber's first value is false until a positive page is pushed.
     */
    public final BehaviorSubject<Integer> pageSubject;

    public PageCounterSource(SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        BehaviorSubject<Integer> pageSubject = BehaviorSubject.createDefault(0);
        Intrinsics.checkNotNullExpressionValue(pageSubject, "createDefault(0)");
        this.pageSubject = pageSubject;
        // Validates the schedulers and the buffer size used for the page stream.
        Objects.requireNonNull(schedulerProvider.io(), "scheduler is null");
        Scheduler scheduler = schedulerProvider.mainThread();
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Flowable.bufferSize() comes from RxJava's global buffer size, so a zero or negative
        // value there makes construction throw IllegalArgumentException.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
    }

    // Emits whether a page counter above zero is pending.
    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        // Each subscription maps the shared subject separately, so every observer gets its own
        // replay of the latest value. For example, 3 gives true, while 0 or -1 gives false.
        pageSubject.map(page -> page > 0).subscribe(observer);
    }
}
