/*
 * Shows the success screen. With a network it requests a native ad for the success slot through
 * SuccessAdListener; otherwise it empties and hides the ad frame. The go button is handled by
 * GoToMainClickListener, and the back key is ignored.
 */
package com.bravitia.flash.mirror.ui.view;

import android.view.View;

import com.bravitia.flash.mirror.R;

import ads.helper.AdsManager;
import app.util.AppUtils;

import app.ui.binding.AbstractGotoBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.character.CharacterViewModel;
import app.success.GoToMainClickListener;
import app.success.SuccessAdListener;

public final class SuccessActivity extends BaseActivity<CharacterViewModel, AbstractGotoBinding> {
    public static final int ZERO = 0;

    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {
        // The native ad is only requested when a network is available.
        if (AppUtils.isNetworkAvailable(this)) {
            AdsManager.getInstance().loadNativeAd(this, getString(R.string.Native_successful), new SuccessAdListener(this));
        } else {
            // Without a network, any views already in the ad frame are removed, and GONE makes the
            // frame take no layout space.
            getDataBinding().adFrame.removeAllViews();
            getDataBinding().adFrame.setVisibility(View.GONE);
        }

        getDataBinding().gotoButton.setOnClickListener(new GoToMainClickListener(this));
    }

    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_success;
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


    /**
     * Empty and without a call to super, so back does not leave this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language is reapplied on every resume, not only when the activity is created.
        AppUtils.applyLanguage(this, getDataManager().getLanguage());

    }
}
