/*
 * Base for the goto layout binding; it keeps the ad frame and the goto button as public fields for
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGotoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton gotoButton;
    @NonNull
    public final FrameLayout adFrame;

    /**
     * GotoBinding passes slot 1 as adFrame and slot 5 as btnGoto, which is stored as gotoButton.
     */
    public AbstractGotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adFrame, AppCompatButton btnGoto, CardView cardView, ImageView imageView3, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.gotoButton = btnGoto;
    }

}
