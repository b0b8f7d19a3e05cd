/*
 * Exposes four image views of the video preview screen as final public fields, set once when
 * VideoPreviewBinding builds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the video preview binding. imgClose, imgSave and imgShare keep the buttons of those ids,
 * and photoView keeps img_view.
 */
public abstract class AbstractVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView photoView;

    /**
     * Nine views arrive in a fixed order: three cards, the close, save and share images, img_view,
     * the controller layout and the video view; of these, the four images are stored.
     */
    public AbstractVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView4, CardView cardView5, CardView cardView6, ImageView imgClose, ImageView imgSave, ImageView imgShare, ImageView img_view, ConstraintLayout rootController3, VideoView video_view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.imgShare = imgShare;
        this.photoView = img_view;
    }

}
