package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This object acts as a factory object to return disposable container when lazy property initialized for first time
 */
public final class DisposablesFactory extends Lambda implements Function0 {
    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    public DisposablesFactory() {
        super(0);
    }

    /**
     * @return CompositeDisposable instance
     */
    @Override
    public Object invoke() {
        // A new container per call, so no two owners ever share one.
        return new CompositeDisposable();
    }
}
