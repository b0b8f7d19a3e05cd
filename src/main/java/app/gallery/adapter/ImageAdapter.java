/*
 * Shows MyFile items in a RecyclerView grid and wires each cell by its isSelected value. With 0
 * the cell is a plain image whose tap and long press go to the adapter's callbacks. With 1 or 2 a
 * check button appears and taps on the image or the button toggle the selection, with 2 showing
 * the tick. The list goes to AppBaseAdapter, which this class completes with a holder factory and
 * a layout id.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;
import com.bumptech.glide.Glide;

import app.media.db.MyFile;
import app.ui.base.AppBaseAdapter;
import app.ui.binding.ImageTripleBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageAdapter extends AppBaseAdapter<ImageTripleBaseBinding, MyFile> {
    public final Context context;
    /**
     * Public and reassignable; the click listeners read it from the adapter at tap time, so a
     * callback set after binding is the one called.
     */
    public Function1<? super MyFile, Unit> onItemClick;
    public Function1<? super MyFile, Unit> onItemLongClick;

    public final class ImageViewHolder extends AppBaseAdapter<ImageTripleBaseBinding, MyFile>.BaseViewHolder<Object> {

        public ImageViewHolder(ImageTripleBaseBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(ImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Object item) {
            // The cast throws ClassCastException if the base adapter binds anything but a MyFile.
            MyFile data = (MyFile) item;
            Intrinsics.checkNotNullParameter(data, "data");
            // Glide loads the uri asynchronously into the image view, so a recycled cell is
            // pointed at this item's picture.
            Glide.with(ImageAdapter.this.context).load(data.uri).into(binding.image);
            // Selection state shared by the image and the check button listeners
            BooleanRef check = new BooleanRef();
            // The flag starts from isSelected, so the first toggle after binding flips the item.
            check.element = data.isSelected != 2;
            // Long press reaches onItemLongClick in every mode, including while selecting.
            binding.image.setOnLongClickListener(new ItemLongClickListener(ImageAdapter.this, data));
            // Only 0 gives a plain tap; any other value, even one outside 1 and 2, makes the image
            // a selection toggle.
            if (data.isSelected == 0) {
                binding.image.setOnClickListener(new ItemClickListener(ImageAdapter.this, data));
            } else {
                binding.image.setOnClickListener(new ImageCheckToggleListener(check, this, data));
            }
            // setOnClickListener replaces the listener of the cell's previous item, so taps on a
            // recycled cell act on the current MyFile.
            binding.checkButton.setOnClickListener(new CheckButtonToggleListener(check, this, data));
            if (data.isSelected == 2) {
                binding.checkedIcon.setVisibility(View.VISIBLE);
            }
            int selected = data.isSelected;
            // Any value other than 1 or 2, including 0, hides both the button and the tick.
            if (selected != 1 && selected != 2) {
                binding.checkButton.setVisibility(View.GONE);
                binding.checkedIcon.setVisibility(View.GONE);
            } else {
                binding.checkButton.setVisibility(View.VISIBLE);
                if (data.isSelected == 2) {
                    binding.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    // A reused cell may still show the tick of an earlier selection.
                    binding.checkedIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each non-null check throws NullPointerException naming the argument if it is null.
     */
    public ImageAdapter(Context context, Function1<? super MyFile, Unit> onClickItem, Function1<? super MyFile, Unit> onLongItem, List<MyFile> list, int backgroundRes, int textColor) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onLongItem, "onLongItem");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.onItemClick = onClickItem;
        this.onItemLongClick = onLongItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        // The cast holds only if the base adapter passes the binding class of this adapter's
        // layout.
        ImageTripleBaseBinding imageTripleBaseBinding = (ImageTripleBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(imageTripleBaseBinding, "binding");
        return new ImageViewHolder(imageTripleBaseBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_image;
    }
}
