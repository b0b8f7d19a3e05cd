/*
 * Abstract base for the language picker binding. It passes the binding component, root view and
 * local field count to ViewDataBinding. It stores the ad frame, the OK button and the language
 * list from the subclass's constructor call as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constraintLayout and constraintLayout2 arguments are positional too, so a subclass must still pass them
 * in order.
 */
public abstract class LanguageBaseBinding extends ViewDataBinding {

    public final FrameLayout adFrame;
    public final AppCompatButton okButton;
    public final RecyclerView languageList;

    /**
     * The two ConstraintLayout parameters share a type, so swapping them still compiles and only
     * the argument order keeps them apart.
     */
    public LanguageBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final FrameLayout adFrame,
                                  final AppCompatButton okButton,
            final ConstraintLayout constraintLayout,
            final ConstraintLayout constraintLayout2,
            final RecyclerView languageList, final TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.okButton = okButton;
        this.languageList = languageList;
    }

}
