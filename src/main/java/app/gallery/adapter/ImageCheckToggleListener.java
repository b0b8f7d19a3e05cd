/*
 * Toggles an item's selection when its image is tapped while the adapter is in selection mode
 * (isSelected 1 or 2). It shares its BooleanRef with the item's CheckButtonToggleListener, so a
 * tap on the image and a tap on the check button advance the same state.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.db.MyFile;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCheckToggleListener implements View.OnClickListener {
    public final BooleanRef checked;
    public final ImageAdapter.ImageViewHolder holder;
    public final MyFile data;

    public ImageCheckToggleListener(BooleanRef checked, ImageAdapter.ImageViewHolder holder, MyFile data) {
        this.checked = checked;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef check = this.checked;
        ImageAdapter.ImageViewHolder holder = this.holder;
        MyFile data = this.data;
        Intrinsics.checkNotNullParameter(check, "$check");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // True selects: isSelected becomes 2 and the tick shows; false sets it back to 1 and hides
        // the tick.
        if (check.element) {
            holder.binding.checkedIcon.setVisibility(View.VISIBLE);
            data.isSelected = 2;
        } else {
            holder.binding.checkedIcon.setVisibility(View.GONE);
            data.isSelected = 1;
        }
        // Flipped after the write, so with the shared flag two taps on either view return the item
        // to where it started.
        check.element ^= true;
    }
}
