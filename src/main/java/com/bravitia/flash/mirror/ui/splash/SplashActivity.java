/*
 * Runs the launch screen: it applies the stored language and marks the shared AdsManager ready.
 * With a network it asks the splash ad service for its configuration through AdsConfigCallback;
 * without one it reveals the start button at once. loadFirstAd requests an interstitial for the
 * first ad unit id and hands the full list to InterstitialLoadCallback, or shows the start button
 * when the list is empty. The start text's clicks go to SplashClickListener with a private
 * preferences file. On resume, once interstitialAd is non-null and the manager reports an ad
 * ready, a DelayedAdRunnable is posted for one second later.
 */
package com.bravitia.flash.mirror.ui.splash;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.apiAds.ApiService;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.helper.AdsManager;
import ads.helper.DelayedAdRunnable;
import app.util.AppUtils;

import app.ui.binding.AbstractSplashBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.splash.AdsConfigCallback;
import app.ui.splash.InterstitialLoadCallback;
import app.ui.splash.SplashViewModel;
import app.ui.splash.SplashClickListener;

import java.util.ArrayList;

public final class SplashActivity extends BaseActivity<SplashViewModel, AbstractSplashBinding> {

    /**
     * Position of the ad unit that loadFirstAd loads; the other entries reach only the callback,
     * through the list.
     */
    public static final int FIRST_AD_INDEX = 0;

    public InterstitialAd interstitialAd;
    public Handler handler;
    public ArrayList<String> adIds;

    public SplashActivity() {
        this.handler = new Handler();
        this.adIds = new ArrayList<>();
    }


    @Override
    public void preInit() {
        AppUtils.applyLanguage(this, getDataManager().getLanguage());
    }

    @Override
    public void initViews() {
        // Started again from the launcher while the task already runs: keep the existing task.
        if ((!isTaskRoot()) && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // Set to true on every launch; the tutorial screen sets the same shared flag from its
        // storage-permission check instead.
        AdsManager.getInstance().ready = true;


        if (AppUtils.isNetworkAvailable(this)) {
            try {
                // An exception thrown here is only printed, and showStartButton is not called on
                // this path.
                ApiService.apiService.callAdsSplash().enqueue(new AdsConfigCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showStartButton();
        }

        // Opened in private mode and passed only to the start-button listener in this class.
        SharedPreferences sharedPreferences = getSharedPreferences("ABCD", Context.MODE_PRIVATE);

        getDataBinding().adsText.setText(getString(R.string.ads_content_splash));

        getDataBinding().startText.setOnClickListener(new SplashClickListener(this, sharedPreferences));
    }

    public final void showStartButton() {
        getDataBinding().adsText.setVisibility(View.GONE);
        getDataBinding().progressBar.setVisibility(View.GONE);
        getDataBinding().startText.setVisibility(View.VISIBLE);
    }


    // Loads the first ad unit of the list; without ad units the start button is shown at once.
    public static final void loadFirstAd(SplashActivity activity, ArrayList<String> adIds) {
        // An empty list requests nothing. Only index FIRST_AD_INDEX is loaded here, and the whole list goes
        // to the callback.
        if (adIds.size() > 0) {
            // Uses the shared manager's ad request; with adIds of [a, b], only a is requested here
            // and the callback receives both.
            InterstitialAd.load(activity, adIds.get(FIRST_AD_INDEX), AdsManager.getInstance().getAdRequest(), new InterstitialLoadCallback(activity, adIds));
        } else {
            activity.showStartButton();
        }
    }


    @Override
    public int getLayoutId() {
        // Window setup happens as a side effect of asking for the layout id.
        AppUtils.setupWindow(this);
        return R.layout.activity_splash;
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
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd != null) {
            AdsManager adsManager = AdsManager.getInstance();
            if (adsManager.isAdReady()) {
                // The ad is handed to DelayedAdRunnable 1000 ms later on the main looper, with
                // null as its third argument.
                new Handler(getMainLooper()).postDelayed(new DelayedAdRunnable(adsManager, this, null), 1000);
            }
        }
    }


    /**
     * Empty and without a call to super, so the back key does not close the splash screen.
     */
    @Override
    public void onBackPressed() {

    }
}
