package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the video preview binding. imageFirst to imageFourth take, in order, imgClose, imgSave,
 * imgShare and img_view.
 */
public abstract class AbstractVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;

    public AbstractVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView4, CardView cardView5, CardView cardView6, ImageView imgClose, ImageView imgSave, ImageView imgShare, ImageView img_view, ConstraintLayout rootController3, VideoView video_view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imgClose;
        this.imageSecond = imgSave;
        this.imageThird = imgShare;
        this.imageFourth = img_view;
    }

}
