/*
 * Binds LanguageItem values to data-bound rows of a language choice list by extending
 * AppBaseAdapter. It supplies the list, the row layout id and a holder factory. Each holder shows
 * the language name, its flag and a selection icon, and passes a tapped item to the onClickItem
 * callback given by the caller.
 */
package app.ui.language.confirm.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractLanguageChoiceItemBinding;
import app.media.model.LanguageItem;
import app.ui.base.AppBaseAdapter;

import com.bravitia.flash.mirror.R;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends AppBaseAdapter<AbstractLanguageChoiceItemBinding, LanguageItem> {
    public final Context context;
    /**
     * Not final, so the callback can be replaced after construction; the holder reads the field on
     * each click.
     */
    public Function1<? super LanguageItem, Unit> onClickItem;

    public final class LanguageViewHolder extends BaseViewHolder<Object> {
        public LanguageViewHolder(AbstractLanguageChoiceItemBinding binding) {
            super(binding);
            // The null check runs only after super has already received the binding.
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The cast assumes the list holds only LanguageItem values; any other type throws
            // ClassCastException. An unselected row's icon is INVISIBLE, not GONE, so it keeps
            // its space.
            LanguageItem languageItem = (LanguageItem) data;
            this.binding.selectedIcon.setVisibility(languageItem.selected ? View.VISIBLE : View.INVISIBLE);
            this.binding.titleView.setText(languageItem.language);
            // The flag view is looked up by id under the binding root on every bind, and Glide
            // uses the adapter's context for the load.
            Glide.with(LanguageAdapter.this.context).load(languageItem.flagRes).into((ImageView) this.binding.getRoot().findViewById(R.id.imgIcon));
        }

        @Override
        public void onItemClick(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Casts the row's data to LanguageItem for the callback; the Unit it returns is
            // ignored.
            LanguageAdapter.this.onClickItem.invoke((LanguageItem) data);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // The cast requires the binding built for getLayoutId's layout to be an
        // AbstractLanguageChoiceItemBinding, or ClassCastException follows.
        return new LanguageViewHolder((AbstractLanguageChoiceItemBinding) viewDataBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_language_language;
    }

    public LanguageAdapter(Context context, List<LanguageItem> list, Function1<? super LanguageItem, Unit> onClickItem) {
        super(list);
        // These checks throw on a null context, list or callback before any field is set, although
        // super has already received the list.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.context = context;
        this.onClickItem = onClickItem;
    }
}
