/*
 * Flips an image item between selected and unselected when its check button is tapped, showing or
 * hiding the tick and writing the new state into MyFile.isSelected. ImageAdapter gives this
 * listener and the item's ImageCheckToggleListener the same BooleanRef, so taps on either view
 * move one shared state.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.db.MyFile;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class CheckButtonToggleListener implements View.OnClickListener {
    public final BooleanRef checked;
    public final ImageAdapter.ImageViewHolder holder;
    public final MyFile data;

    public CheckButtonToggleListener(BooleanRef checked, ImageAdapter.ImageViewHolder holder, MyFile data) {
        this.checked = checked;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef check = this.checked;
        ImageAdapter.ImageViewHolder holder = this.holder;
        MyFile data = this.data;
        // Each check throws NullPointerException naming the captured value if it is null.
        Intrinsics.checkNotNullParameter(check, "$check");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // A true flag means this tap selects: an item bound with isSelected 1 starts true, so the
        // tap sets 2 and shows the tick.
        if (check.element) {
            holder.binding.checkedIcon.setVisibility(View.VISIBLE);
            data.isSelected = 2;
        } else {
            holder.binding.checkedIcon.setVisibility(View.GONE);
            data.isSelected = 1;
        }
        // Flipping after the write leaves the flag pointing at the opposite of the state just set,
        // so the next tap undoes this one.
        check.element ^= true;
    }
}
