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
    public GuidelineImageBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline5, ImageView btnDelete,
                                        ImageView btnShare, ImageView ivImage, View bannerContainer, View toolbar,
                                        ConstraintLayout rootController) {

        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.ivImage = ivImage;
        this.bannerContainer = bannerContainer;
        this.toolbar = toolbar;

    }

}
