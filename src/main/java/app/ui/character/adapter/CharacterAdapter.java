/*
 * Shows FrameModel entries as image tiles through Glide on top of AppBaseAdapter. Each tile can
 * carry a selection marker and a pair of buy images. bind loads the placeholder into the marker
 * and picks one of two image views using the static CharacterActivity.selectedIndex. It then sets
 * marker and buy-image visibility from isChecked and isVisible. Clicks go through onItemClick to
 * the onClickItem callback. Because bind changes shared static state, what a tile shows depends on
 * the order in which holders are bound.
 */
package app.ui.character.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageRowBinding;
import app.ui.base.AppBaseAdapter;
import app.imagelist.state.FrameModel;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.frame.CharacterActivity;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CharacterAdapter extends AppBaseAdapter {
    /**
     * Context passed to Glide.with for every load in bind.
     */
    public final Context context;
    /**
     * Receives the FrameModel from onItemClick. The constructor sets it.
     */
    public Function1<? super FrameModel, Unit> onClickItem;
    /**
     * Drawable resource loaded into selectImage on each bind. It is public and mutable, so a new
     * value shows on the next bind.
     */
    public int placeholderResId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_charater;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        // The cast runs before the null check. A binding of another type throws
        // ClassCastException, and null is caught by checkNotNullParameter.
        ImageRowBinding imageRowBinding = (ImageRowBinding) binding;
        Intrinsics.checkNotNullParameter(imageRowBinding, "binding");
        return new CharacterViewHolder(imageRowBinding);
    }

    /**
     * Unlike the frame adapters, this one keeps context and placeholderResId because every Glide
     * load in bind needs them.
     */
    public CharacterAdapter(Context context, List<FrameModel> list, Function1<? super FrameModel, Unit> onClickItem, int placeholderResId) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.context = context;
        this.onClickItem = onClickItem;
        this.placeholderResId = placeholderResId;
    }

    public final class CharacterViewHolder extends AppBaseAdapter<ImageRowBinding, FrameModel>.BaseViewHolder<Object> {
        public CharacterViewHolder(ImageRowBinding imageRowBinding) {
            super(imageRowBinding);
        }

        @Override
        public void bind(Object data) {
            int markerVisibility;
            Intrinsics.checkNotNullParameter(data, "data");
            // Any element that is not a FrameModel throws ClassCastException here.
            FrameModel frame = (FrameModel) data;
            // The placeholder goes into the marker view on every bind, and isChecked below then
            // only decides whether it shows.
            Glide.with(CharacterAdapter.this.context).load(CharacterAdapter.this.placeholderResId).into(this.binding.selectImage);
            // CharacterActivity.selectedIndex is static and shared. While it is 0, a bind puts the
            // image in itemImage2, hides itemImage and moves the index to 1. Every later bind, in
            // any holder, loads into itemImage instead and shows it in place of itemImage2.
            int selectedIndex = CharacterActivity.selectedIndex;
            if (selectedIndex == 0) {
                Glide.with(CharacterAdapter.this.context).load(frame.smallImageRes).into(this.binding.itemImage2);
                this.binding.itemImage2.setVisibility(View.VISIBLE);
                this.binding.itemImage.setVisibility(View.GONE);
                // The choice follows bind order, not list position. If the first item is bound
                // again after scrolling, it goes into itemImage.
                CharacterActivity.selectedIndex++;
            } else {
                Glide.with(CharacterAdapter.this.context).load(frame.smallImageRes).into(this.binding.itemImage);
                this.binding.itemImage.setVisibility(View.VISIBLE);
                this.binding.itemImage2.setVisibility(View.GONE);
            }
            // A checked item shows the marker. An unchecked one uses INVISIBLE, which keeps the
            // marker's space in the layout.
            ImageView imageView = this.binding.selectImage;
            if (frame.isChecked) {
                markerVisibility = View.VISIBLE;
            } else {
                markerVisibility = View.INVISIBLE;
            }
            imageView.setVisibility(markerVisibility);
            // Visible items hide both buy images and return early. Other items show
            // them again and load count into buyImage.
            if (frame.isVisible) {
                this.binding.buyImage.setVisibility(View.GONE);
                this.binding.buyImage2.setVisibility(View.GONE);
                return;
            }
            // Recycled holders may have hidden both images for a visible item earlier, so they are
            // shown again here before the load.
            this.binding.buyImage.setVisibility(View.VISIBLE);
            this.binding.buyImage2.setVisibility(View.VISIBLE);
            Glide.with(CharacterAdapter.this.context).load(frame.count).into(this.binding.buyImage);
        }

        @Override
        public void onItemClick(Object data) {
            // Passes the bound FrameModel unchanged to the callback stored by the constructor.
            Intrinsics.checkNotNullParameter(data, "data");
            CharacterAdapter.this.onClickItem.invoke((FrameModel) data);
        }
    }
}
