/*
 * Base for a list row binding that keeps a title, two icons, the row LinearLayout and an inner
 * ConstraintLayout as final fields. One ImageView argument is dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final LinearLayout rowLayout;
    public final ConstraintLayout containerLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    /**
     * Comes from the first view parameter, ahead of the unused imageView5.
     */
    public final TextView titleText;


    /**
     * imageView5 is not stored. The third parameter becomes iconLeft and the fourth becomes
     * iconRight, so argument order decides which icon is which.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView titleText, ImageView imageView5,
                             ImageView iconLeft,
                             ImageView iconRight,
                             LinearLayout rowLayout,
                             ConstraintLayout containerLayout) {

        // Fields are assigned only after the superclass constructor returns, so none of them is
        // set while it runs.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowLayout = rowLayout;
        this.containerLayout = containerLayout;
    }

}
