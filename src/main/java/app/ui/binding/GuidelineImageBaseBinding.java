package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImageBaseBinding extends ViewDataBinding {

    public final ImageView btnDelete;
    public final ImageView btnShare;
    public final ImageView ivImage;
    public final View bannerContainer;
    public final View toolbar;


    /**
     * The Guideline and ConstraintLayout are not stored. The three images map to btnDelete, btnShare
     * and ivImage, and the two views to bannerContainer and toolbar, in order.
     */
    public GuidelineImageBaseBinding(Object obj, View view, int i, Guideline guideline, ImageView imageView,
                                        ImageView imageView2, ImageView imageView3, View view2, View view3,
                                        ConstraintLayout constraintLayout) {

        super(obj, view, i);
        this.btnDelete = imageView;
        this.btnShare = imageView2;
        this.ivImage = imageView3;
        this.bannerContainer = view2;
        this.toolbar = view3;

    }

}
