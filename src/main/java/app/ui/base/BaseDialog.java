/*
 * Gives data-bound dialogs a shared setup. A subclass names a layout. onCreate inflates that
 * layout without a parent and makes its root the content view. It then applies the cancelable flag
 * given to the constructor and calls setUpViews followed by initComponents. getDataBinding throws
 * until onCreate has inflated the layout.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitia.flash.mirror.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base class for dialogs.
 *
 * @param <DB> the binding class for layout displayed by dialog
 */
public abstract class BaseDialog<DB extends ViewDataBinding> extends Dialog {

    public boolean cancelable;
    public DB      mDataBinding;

    public abstract int getLayoutId();

    public BaseDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.BaseDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, which is why this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A null parent is used because the dialog window receives the root through setContentView
        // below.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026ntentView(), null, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        mDataBinding = (DB) inflate;
        setContentView(getDataBinding().getRoot());
        // When false, the back key cannot cancel the dialog.
        setCancelable(cancelable);
        setUpViews();
        initComponents();
    }
    public abstract void initComponents();

    public abstract void setUpViews();

    public final DB getDataBinding() {
        DB db = mDataBinding;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        return db;
    }
}
