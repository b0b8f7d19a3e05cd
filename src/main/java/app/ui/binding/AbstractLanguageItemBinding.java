/*
 * Holds the four views of a language list row as final public fields for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLanguageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final TextView languageText;

    /**
     * Argument names differ from field names: img_Done becomes iconView, rootSelect becomes
     * selectLayout and tv_Language becomes languageText. LanguageItemBinding passes its root, slot
     * 0, as rootLayout.
     */
    public AbstractLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img_Done, LinearLayout rootLayout, LinearLayout rootSelect, TextView tv_Language) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = img_Done;
        this.rootLayout = rootLayout;
        this.selectLayout = rootSelect;
        this.languageText = tv_Language;
    }

}
