package app.ui.base;

import g.r.c.j_2;

/**
 * This object acts as a factory object to return disposable container when lazy property initialized for first time
 */
public final class DisposablesFactory extends j_2 implements g.r.b.a {
    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    public DisposablesFactory() {
        super(0);
    }

    /**
     * @return CompositeDisposable instance
     */
    @Override
    public Object a() {
        // A new container per call, so no two owners ever share one.
        return new e.b.e.a();
    }
}
