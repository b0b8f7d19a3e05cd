package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImageBaseBinding extends ViewDataBinding {

    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final View viewA;
    public final View viewB;
    // The names the image screens read: banner, toolbar, delete, share and the image.
    public final View bannerContainer;
    public final View toolbar;
    public final ImageView btnDelete;
    public final ImageView btnShare;
    public final ImageView ivImage;


    /**
     * The Guideline and ConstraintLayout are not stored. The three images map to iconA, iconB and
     * iconC, and the two views to viewA and viewB, in order.
     */
    public GuidelineImageBaseBinding(Object obj, View view, int i, Guideline guideline, ImageView imageView,
                                        ImageView imageView2, ImageView imageView3, View view2, View view3,
                                        ConstraintLayout constraintLayout) {

        super(obj, view, i);
        this.iconA = imageView;
        this.iconB = imageView2;
        this.iconC = imageView3;
        this.viewA = view2;
        this.viewB = view3;
        this.bannerContainer = view2;
        this.toolbar = view3;
        this.btnDelete = imageView;
        this.btnShare = imageView2;
        this.ivImage = imageView3;

    }

}
