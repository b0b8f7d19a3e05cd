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
    public final TextView titleText;


    /**
     * imageView10 is not stored. The third parameter becomes iconLeft and the fourth becomes
     * iconRight, so argument order decides which icon is which.
     */
    public ItemRowBinding(Object obj, View view, int i,
                             TextView textView, ImageView imageView10,
                             ImageView imageView11,
                             ImageView imageView2,
                             LinearLayout linearLayout,
                             ConstraintLayout constraintLayout) {

        super(obj, view, i);
        this.titleText = textView;
        this.iconLeft = imageView11;
        this.iconRight = imageView2;
        this.rowLayout = linearLayout;
        this.containerLayout = constraintLayout;
    }

}
