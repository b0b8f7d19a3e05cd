/*
 * Displays a single photo in a fragment and attaches its action buttons. bindViews reads the photo
 * URI from the "Path" argument into photoUri and has Glide load it into the binding's photoView.
 * initData sets the save, share and close listeners, handing the fragment itself to the save and
 * share ones.
 */
package com.bravitia.flash.mirror.ui.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.camera.listeners.TakePhotoViewModel;
import app.camera.listeners.EmptyClickListener;
import app.camera.listeners.SaveTakePhotoClickListener;
import app.camera.listeners.TakePhotoNoOpClickListener;
import app.ui.base.BaseFragment;
import app.ui.binding.AbstractVideoPreviewBinding;

import com.bumptech.glide.Glide;
import com.bravitia.flash.mirror.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows one photo passed in by URI, and wires the save, share and close buttons (close gets the
 * shared empty listener).
 */
public final class TakePhotoFragment extends BaseFragment<TakePhotoViewModel, AbstractVideoPreviewBinding> {
    
    public static final int defaultMode =  0;

    public Uri photoUri;

    public Map<Integer, View> takePhotoViewCache = new LinkedHashMap<>();


    @Override
    public void bindViews() {
        Bundle bundle = getArguments();
        // A missing arguments bundle leaves photoUri null instead of throwing, so whoever creates
        // the fragment has to put the Uri under the key "Path".
        photoUri = bundle == null ? null : bundle.getParcelable("Path");
        Glide.with(getContext()).load(photoUri).into(
           getDataBinding().photoView
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is emptied along with the view so it holds no View references once the view is
        // destroyed.
        takePhotoViewCache.clear();

    }

    @Override
    public void clearViewCache() {
        takePhotoViewCache.clear();
    }


    @Override
    public void initData() {
        getDataBinding().imgSave.setOnClickListener(new SaveTakePhotoClickListener(this));
        getDataBinding().imgShare.setOnClickListener(new TakePhotoNoOpClickListener(this));
        getDataBinding().imgClose.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public Class<TakePhotoViewModel> getViewModelClass() {
        return TakePhotoViewModel.class;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_take_photo;
    }
}
