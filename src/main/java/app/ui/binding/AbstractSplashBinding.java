/*
 * Exposes the splash screen's start text, ad text and progress bar as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView adsText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * splash_progress becomes progressBar, tvAdsContent becomes adsText and tv_start becomes
     * startText; SplashBinding passes slots 3, 2 and 4 for them.
     */
    public AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv_logo, ProgressBar splash_progress, TextView tvAdsContent, TextView tv_start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = splash_progress;
        this.adsText = tvAdsContent;
        this.startText = tv_start;
    }

}
