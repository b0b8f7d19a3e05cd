/*
 * One-argument function, shared through INSTANCE, that accepts an image entity, does nothing with
 * it and returns Unit. A non-ImageEntity argument fails the cast, and a null one fails the null
 * check.
 */
package app.imagelist.listeners;

import app.media.model.ImageEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreImageFunction extends Lambda implements Function1 {
    public static final IgnoreImageFunction INSTANCE = new IgnoreImageFunction();

    public IgnoreImageFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        ImageEntity entity = (ImageEntity) item;
        Intrinsics.checkNotNullParameter(entity, "typeModel");
        return Unit.INSTANCE;
    }
}
