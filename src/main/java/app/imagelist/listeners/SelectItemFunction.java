/*
 * Item handler for a MyFile that switches the list screen into select mode with the cancel look.
 * It clears any earlier selection, shows the check buttons and then marks every item whose uri
 * equals the tapped one as selected.
 */
package app.imagelist.listeners;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import app.media.db.MyFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class SelectItemFunction extends Lambda implements Function1 {
    public final ImageListActivity activity;

    public SelectItemFunction(ImageListActivity listActivity) {
        super(1);
        this.activity = listActivity;
    }



    @Override
    public Object invoke(Object item) {
        MyFile entity = (MyFile)item;
        Intrinsics.checkNotNullParameter(entity,  "typeModel");
        this.activity.getDataBinding().rootController.setVisibility(View.VISIBLE);
        this.activity.getDataBinding().selectText.setText(this.activity.getString(R.string.btn_cancel_confirm));
        this.activity.getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_bg_cancel);
        // Clearing before marking makes the tapped item the only selection, unless other items
        // share its uri.
        this.activity.clearSelection();
        this.activity.showCheckButtons();
        // A long press always leaves select mode on, whatever it was before.
        this.activity.selectMode = true;
        Iterable items = this.activity.getItems();
        Iterator iterator = items.iterator();

        // mark the tapped item as selected
        while(iterator.hasNext()) {
            MyFile file = (MyFile) iterator.next();
            // compareTo returning zero means the two uri strings are equal, so an item with a
            // duplicate uri is marked too.
            if (file.uri.compareTo(entity.uri) == 0) {

                file.isSelected = 2;
                // The adapter is refreshed once for each match, inside the loop, rather than once
                // after it.
                this.activity.getImgAdapter().notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }
}
