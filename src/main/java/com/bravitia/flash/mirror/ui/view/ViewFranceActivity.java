/*
 * Shows a progress screen that hands off to OpenSuccessRunnable five seconds after initViews runs.
 * The back key is ignored while it waits.
 */
package com.bravitia.flash.mirror.ui.view;

import android.os.Handler;

import com.bravitia.flash.mirror.R;

import app.util.AppUtils;

import app.ui.binding.ProgressBaseBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.character.CharacterViewModel;
import app.success.OpenSuccessRunnable;

public final class ViewFranceActivity extends BaseActivity<CharacterViewModel, ProgressBaseBinding> {
    public static final int ZERO = 0;


    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {
        // The no-argument Handler posts to the looper of the thread running initViews, and the
        // delay is 5000 ms.
        new Handler().postDelayed(new OpenSuccessRunnable(this), 5000L);
    }

    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_view_frane;
    }

    @Override
    public void observeData() {
    }

    @Override
    public void onFragmentAttached(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
    }

    @Override
    public Class<CharacterViewModel> getViewModelClass() {
        return CharacterViewModel.class;
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
