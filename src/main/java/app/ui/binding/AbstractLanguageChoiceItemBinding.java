/*
 * Abstract data-binding class for a language choice row; a subclass passes the views found in the
 * layout to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the language choice item binding. It keeps an icon and a title view, each final and
 * set once in the constructor.
 */
public abstract class AbstractLanguageChoiceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView titleView;

    /**
     * rootLayout and flagIcon are accepted but not stored, so only selectedIcon and titleView can
     * be reached through this type.
     */
    public AbstractLanguageChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView flagIcon, ImageView selectedIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.titleView = titleView;
    }

}
