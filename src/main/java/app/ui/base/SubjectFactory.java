/*
 * Supplies a new PublishSubject per call; as a lazy initializer, such as BaseViewModel.lazyEvents,
 * it runs only once.
 */
package app.ui.base;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0
{
    public final static SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }
}
