/*
 * RecyclerView adapter for tutorial pages. The base adapter holds the list and inflates the layout
 * from getLayoutId. createViewHolder wraps the resulting binding, and each holder's bind loads the
 * page image with Glide and sets the page title.
 */
package app.tutorial.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.media.model.TutorialPageData;
import app.ui.binding.AbstractIconTextBinding;
import app.ui.base.AppBaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TutorialAdapter extends AppBaseAdapter {
    /**
     * Kept so Glide can be given a context when binding rows.
     */
    public final Context context;

    public TutorialAdapter(Context context, List<TutorialPageData> list) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // The cast holds only while the layout returned by getLayoutId produces an
        // AbstractIconTextBinding. Any other binding throws ClassCastException here.
        return new TutorialViewHolder((AbstractIconTextBinding) viewDataBinding);
    }

    @Override
    public int getLayoutId() {
        // Each row inflates this layout; it must contain the iconView and titleView used in bind.
        return com.bravitia.flash.mirror.R.layout.layot_item_tutorial;
    }

    /**
     * Inner class, so bind can reach the adapter's context for Glide.
     */
    public final class TutorialViewHolder extends AppBaseAdapter<AbstractIconTextBinding, TutorialPageData>.BaseViewHolder<Object> {

        public TutorialViewHolder(AbstractIconTextBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Object data) {
            // Items in the adapter's list must be TutorialPageData, or this cast throws.
            TutorialPageData tutorialPageData = (TutorialPageData) data;
            Intrinsics.checkNotNullParameter(tutorialPageData, "data");
            // Glide loads the resource asynchronously into iconView, tied to the adapter's
            // context.
            Glide.with(TutorialAdapter.this.context).load(tutorialPageData.imageRes).into(binding.iconView);
            binding.titleView.setText(tutorialPageData.title);
        }
    }
}
