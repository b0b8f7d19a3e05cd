/*
 * Debounced click listener that carries a Kotlin function taking the clicked view.
 */
package app.ui.list;

import android.view.View;

import app.ui.common.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction extends DebouncedClickListener {
    public final Function1<View, Unit> onClickAction;

    public ViewClickAction(Function1<? super View, Unit> action) {
        // The cast is unchecked. It is sound because a function that accepts any supertype of View
        // also accepts a View.
        this.onClickAction = (Function1<View, Unit>) action;
    }
}
