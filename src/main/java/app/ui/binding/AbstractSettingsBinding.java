/*
 * Keeps the settings screen's toolbar, language and color cards and notification switch as final
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    @NonNull
    public final CardView languageCard;
    @NonNull
    public final CardView colorCard;
    @NonNull
    public final Switch notificationSwitch;
    @NonNull
    public final View toolbar;

    /**
     * Of the seven views passed in, layout_setting is stored as toolbar, while languageCard,
     * colorCard and notificationSwitch keep their names. SettingsBinding passes slots 5, 6 and 4
     * for those three.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img_chosse, View layout_setting, LinearLayout root1, CardView notificationCard, CardView languageCard, CardView colorCard, Switch notificationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = layout_setting;
        this.languageCard = languageCard;
        this.colorCard = colorCard;
        this.notificationSwitch = notificationSwitch;
    }

}
