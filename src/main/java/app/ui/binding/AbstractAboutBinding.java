/*
 * Holds the four about-screen views that AboutFragmentBinding picks from its mapped array, as
 * final public fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAboutBinding extends ViewDataBinding {

    @NonNull
    public final View toolbar;
    @NonNull
    public final View bannerContainer;
    @NonNull
    public final TextView policyLink;
    @NonNull
    public final TextView versionView;

    /**
     * Parameters come in the order toolbar, bannerContainer, policyLink, versionView; each is
     * stored in the field of the same name.
     */
    public AbstractAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View toolbar, View bannerContainer, TextView policyLink, TextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.toolbar = toolbar;
        this.policyLink = policyLink;
        this.versionView = versionView;
    }

}
