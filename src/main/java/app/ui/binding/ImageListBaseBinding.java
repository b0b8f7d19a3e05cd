/*
 * Abstract data-binding holder for the image list screen. A subclass maps the layout and passes
 * its views to the single constructor, which keeps ten of them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each field is assigned straight from its argument. Nothing is null-checked, and a null argument
 * is stored as is.
 */
public abstract class ImageListBaseBinding extends ViewDataBinding {

    public final FrameLayout adFrame;
    public final FrameLayout loadingFrame;
    /**
     * selectIcon, deleteImage and shareImage arrive in that order as the three ImageView
     * parameters.
     */
    public final ImageView selectIcon;
    public final ImageView deleteImage;
    public final ImageView shareImage;
    /**
     * Declared as plain View, so anything beyond View methods needs a cast.
     */
    public final View headerBar;
    /**
     * listImage and folderList are both RecyclerViews, so the subclass alone decides which view
     * fills each.
     */
    public final RecyclerView listImage;
    public final RecyclerView folderList;
    public final ConstraintLayout rootController;

    /**
     * Filled from the last parameter, which comes after the four text views that are not stored.
     */
    public final TextView selectText;

    /**
     * Sixteen positional view arguments with repeated types: two FrameLayouts, two
     * ConstraintLayouts, three ImageViews, two RecyclerViews and five TextViews. The compiler
     * cannot catch two same-typed arguments swapped.
     */
    public ImageListBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final FrameLayout adFrame,
            final FrameLayout loadingFrame, final ConstraintLayout constraintLayout2,
            final Guideline guideline5, final ImageView selectIcon,
            final ImageView deleteImage, final ImageView shareImage,
            final View headerBar,
            final RecyclerView listImage,
            final RecyclerView folderList, final ConstraintLayout rootController,
            final TextView textView10, final TextView textView11,
            final TextView textView12, final TextView textView9,
            final TextView selectText) {
        // constraintLayout2, guideline5 and textView9 to textView12 are accepted but not stored,
        // so this class gives no access to them.
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.loadingFrame = loadingFrame;
        this.selectIcon = selectIcon;
        this.deleteImage = deleteImage;
        this.shareImage = shareImage;
        this.headerBar = headerBar;
        this.listImage = listImage;
        this.folderList = folderList;
        this.rootController = rootController;
        this.selectText = selectText;
    }

}
