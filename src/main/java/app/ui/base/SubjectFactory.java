package app.ui.base;

import g.r.c.j_2;

public final class SubjectFactory extends j_2 implements g.r.b.a
{
    public final static SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    /**
     * Returns a new instance on every call, so nothing is shared.
     */
    @Override
    public Object a() {
        return new e.b.h.b_2<>();
    }
}
