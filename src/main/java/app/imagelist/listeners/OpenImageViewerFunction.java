/*
 * Launches ImageViewActivity2 for a tapped ImageEntity, passing the entity and a fixed name as
 * extras. It then finishes the list screen it was built with.
 */
package app.imagelist.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity2;

import app.media.model.ImageEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenImageViewerFunction extends Lambda implements Function1 {
    public final ImageListActivity activity;

    public OpenImageViewerFunction(ImageListActivity listActivity) {
        super(1);
        this.activity = listActivity;
    }

    @Override
    public Object invoke(Object item) {
        // Any argument of another type throws ClassCastException before the null check runs.
        ImageEntity entity = (ImageEntity)item;
        Intrinsics.checkNotNullParameter(entity, "typeModel");
        // The extras use the same LIST_IMAGE and NAME keys as the MyFile viewer launch, but carry
        // an ImageEntity.
        Intent intent = new Intent(this.activity, ImageViewActivity2.class);
        Bundle extras = new Bundle();
        extras.putSerializable("LIST_IMAGE", entity);
        extras.putString("NAME", "Mirror");
        intent.putExtras(extras);

        activity.startActivity(intent);
        // The list activity ends right after starting the viewer, so it is removed from the back
        // stack.
        activity.finish();

        return Unit.INSTANCE;
    }
}
