/*
 * One-argument function that opens the full-image screen for a tapped MyFile and then closes the
 * list screen it was built with.
 */
package app.imagelist.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;

import app.media.db.MyFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenImageFunction extends Lambda implements Function1 {
    public final ImageListActivity activity;

    public OpenImageFunction( ImageListActivity listActivity) {
        super(1);
        this.activity = listActivity;
    }

    @Override
    public Object invoke(Object item) {
        MyFile entity = (MyFile)item;
        Intrinsics.checkNotNullParameter(entity, "typeModel");
        // The viewer gets the item itself as a serializable extra under LIST_IMAGE, plus the fixed
        // name Mirror under NAME.
        Intent intent = new Intent(this.activity, ImageViewActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("LIST_IMAGE", entity);
        extras.putString("NAME", "Mirror");
        intent.putExtras(extras);

        activity.startActivity(intent);
        // Finishing here removes the list from the back stack, so back from the viewer does not
        // return to it.
        activity.finish();

        return Unit.INSTANCE;
    }
}
