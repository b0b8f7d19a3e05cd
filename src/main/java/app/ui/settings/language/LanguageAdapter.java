/*
 * Shows a list of LanguageItem rows in a RecyclerView using the layout_item_setting_language
 * layout. createViewHolder wraps each binding in a LanguageViewHolder. bind fills in the flag, the
 * name and the selection marker for one item. onItemClick passes the tapped item to the callback
 * given to the constructor, which the adapter keeps in onItemClickListener.
 */
package app.ui.settings.language;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;

import app.media.model.LanguageItem;
import app.ui.base.AppBaseAdapter;
import app.ui.binding.AbstractLanguageItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageAdapter extends AppBaseAdapter {

    /**
     * Public and mutable, so callers may swap the callback after construction; holders read it
     * when a row is tapped, not when it is bound.
     */
    public Function1<? super LanguageItem, Unit> onItemClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_setting_language;
    }

    /**
     * The context argument is only null-checked and never stored; the list is handed to the base
     * adapter.
     */
    public LanguageAdapter(Context context, List<LanguageItem> list, Function1<? super LanguageItem, Unit> onClickItem) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onItemClickListener = onClickItem;
    }


    public final class LanguageViewHolder extends AppBaseAdapter<AbstractLanguageItemBinding, LanguageItem>.BaseViewHolder<Object> {

        public LanguageViewHolder(AbstractLanguageItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(LanguageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The cast assumes every element of the list is a LanguageItem; anything else throws
            // ClassCastException here.
            LanguageItem item = (LanguageItem) data;
            this.binding.iconView.setVisibility(View.VISIBLE);
            // The flag drawable is the background of the selection layout, so the flag appears
            // only while that layout is visible, which means only on the selected row.
            this.binding.selectLayout.setBackgroundResource(item.flagRes);
            // Unselected rows keep the selection layout's space, so a row's
            // height does not change when the selection moves.
            int hiddenVisibility = View.INVISIBLE;
            // The selection layout is only visible for the selected language.
            if (item.selected) {
                this.binding.selectLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.selectLayout.setVisibility(hiddenVisibility);
            }
            this.binding.languageText.setText(item.language);
        }

        @Override
        public void onItemClick(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            LanguageAdapter.this.onItemClickListener.invoke((LanguageItem) data);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        // The cast requires the binding passed in to be an AbstractLanguageItemBinding, matching
        // this adapter's layout.
        AbstractLanguageItemBinding languageBinding = (AbstractLanguageItemBinding) binding;
        Intrinsics.checkNotNullParameter(languageBinding, "binding");
        return new LanguageViewHolder(languageBinding);
    }
}
