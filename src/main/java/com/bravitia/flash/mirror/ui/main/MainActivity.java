/*
 * Hosts the camera screen behind a navigation drawer. initViews starts loading two interstitial
 * ads into the shared InterstitialAdHolder fields, then checks the camera and storage permissions;
 * once all three are granted, showCameraFragment installs a new CameraFragment, and a refused
 * request loops back through onRequestPermissionsResult. observeData wires the drawer header
 * entries and the notification switch. Back presses go to a quit dialog until
 * CameraFragment.captured is set, then to the camera fragment. The shareInProgress and shareOpened
 * flags gate repeat share taps and the app-open resume handling, and are cleared in onResume and
 * onStop.
 */
package com.bravitia.flash.mirror.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amazic.ads.util.AppOpenManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bravitia.flash.mirror.R;
import app.prefs.InterstitialAdHolder;
import app.ui.binding.DrawerBaseBinding;
import app.ui.dialog.QuitDialog;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.main.dialogs.QuitDialogCallback;
import app.ui.main.dialogs.MainViewModel;
import app.ui.main.dialogs.MainNotificationToggleListener;
import app.ui.main.dialogs.RatingDialogRunnable;
import app.ui.main.dialogs.ShareRunnable;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;
import com.bravitia.flash.mirror.ui.camera.TakePhotoFragment;
import com.bravitia.flash.mirror.ui.language2.LanguageActivity;
import com.bravitia.flash.mirror.ui.privacy_policy.PrivacyPolicyActivity;

import ads.helper.AdsManager;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * MainActivity
 * main activity of the app
 * Contents:
 * camera fragment (main)
 * take photo fragment
 */
public final class MainActivity extends BaseActivity<MainViewModel, DrawerBaseBinding> implements NavController.OnDestinationChangedListener {

    public static final int defaultFlag = 0;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult treats a result as the camera
     * request only when its code matches this value.
     */
    public final int permissionRequestCode = 9999;
    /**
     * Set only by showCameraFragment; onBackPressed throws UninitializedPropertyAccessException if
     * it reads this while still null, for example before the permissions were granted.
     */
    public CameraFragment cameraFragment;
    public BaseFragment<?, ?> currentFragment;
    /**
     * negation of the stored notification setting
     */
    public boolean notificationOff = true;

    /**
     * When set, onResume skips enabling the app-open resume, and onStop disables it for this
     * activity and clears the flag.
     */
    public boolean shareOpened;

    public ReviewManager reviewManager;

    public ReviewInfo reviewInfo;

    /**
     * Set by the first share tap and cleared in onResume, so further taps are ignored until the
     * activity resumes again.
     */
    public boolean shareInProgress;

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void preInit() {
        AppUtils.setStatusBarColor(this, android.R.color.transparent);
    }
    /**
     * sets the main layout resource file (activity_main)
     * configures the full screen flag setting
     */
    @Override
    public int getLayoutId() {
        // Android honours requestWindowFeature only before the content view is installed, so these
        // window calls sit in getLayoutId, next to returning the layout.
        AppUtils.setupWindow(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_main;
    }

    /**
     * sets up the drawer header: language, rate, share and privacy policy entries
     * and the notification switch
     */
    @Override
    public void observeData() {
        // The rate entry is hidden once the private "data" preferences hold rated = true; with no
        // stored value the lookup defaults to false and the entry stays visible.
        if (this.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)) {
            this.getDataBinding().headerView.findViewById(R.id.relay_rate).setVisibility(View.GONE);
        }

        RelativeLayout headerEntry = this.getDataBinding().headerView.findViewById(R.id.relay_language);
        Intrinsics.checkNotNullExpressionValue(headerEntry, "mDataBinding.layoutHeader.relay_language");
        final class LanguageClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // Finishing after opening LanguageActivity removes this screen, so back from the
                // language screen does not return to it.
                AppUtils.openActivity(MainActivity.this, LanguageActivity.class, null , 2, null);
                MainActivity.this.finish();
                return Unit.INSTANCE;
            }

            LanguageClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(headerEntry, new LanguageClickHandler());
        headerEntry = this.getDataBinding().headerView.findViewById(R.id.relay_rate);
        Intrinsics.checkNotNullExpressionValue(headerEntry, "mDataBinding.layoutHeader.relay_rate");
        final class RateClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // The drawer is closed first and the rating dialog is posted 250 ms later, which
                // gives the drawer time to close before the dialog appears.
                getDataBinding().drawerLayout.closeDrawer(GravityCompat.START);
                (new Handler()).postDelayed(new RatingDialogRunnable(MainActivity.this), 250L);
                return Unit.INSTANCE;
            }

            RateClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(headerEntry, new RateClickHandler());
        headerEntry = this.getDataBinding().headerView.findViewById(R.id.relay_share);
        Intrinsics.checkNotNullExpressionValue(headerEntry, "mDataBinding.layoutHeader.relay_share");
        final class ShareClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // Only the first tap builds an intent; shareInProgress stays true until onResume
                // clears it, so taps in between do nothing.
                if(MainActivity.this.shareInProgress == false){
                    shareInProgress = true;
                    try {
                        getDataBinding().drawerLayout.closeDrawer(GravityCompat.START);
                        // The plain-text send intent carries the app name as its subject, and as
                        // its text the app name, a recommendation line and the store link, each on
                        // a new line; ShareRunnable gets it after the same 250 ms delay.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String subject = getString(R.string.app_name);
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        String text = getString(R.string.app_name) + " \n " + getString(R.string.let_me_recommend);
                        String link = " \n https://play.google.com/store/apps/details?id=com.bravitia.flash.mirror";
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, Intrinsics.stringPlus(text, link));
                        (new Handler()).postDelayed(new ShareRunnable(MainActivity.this, sharingIntent), 250L);
                    } catch (Exception e) {
                        // An exception while building the intent is printed and swallowed;
                        // shareInProgress is not reset here, so sharing stays blocked until the
                        // next onResume.
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }

            ShareClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(headerEntry, new ShareClickHandler());
        headerEntry = this.getDataBinding().headerView.findViewById(R.id.relay_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(headerEntry, "mDataBinding.layoutHeader.relay_privacy_policy");
        final class PrivacyPolicyClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                AppUtils.openActivity(MainActivity.this, PrivacyPolicyActivity.class, null , 2, null);
                return Unit.INSTANCE;
            }

            PrivacyPolicyClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(headerEntry, new PrivacyPolicyClickHandler());
        // The switch image and notificationOff are both derived from the stored setting, so they
        // agree when the header is set up; MainNotificationToggleListener gets this activity to
        // act on later taps.
        if(getDataManager().isNotificationEnabled()) {
            ((ImageView)(this.getDataBinding()).headerView.findViewById(R.id.switch_Notification)).setImageResource(R.drawable.ic_new_ic_swith_true);
        }else {
            ((ImageView)(this.getDataBinding()).headerView.findViewById(R.id.switch_Notification)).setImageResource(R.drawable.ic_new_ic_swith_false);
        }

        notificationOff = !getDataManager().isNotificationEnabled();

        this.getDataBinding().headerView.findViewById(R.id.switch_Notification).setOnClickListener(new MainNotificationToggleListener(this));
    }


    /**
     * loads the interstitial ads and requests the camera permissions
     */
    @Override
    public void initViews() {
        // Each loader returns early when its holder field already has an ad, so running initViews
        // again does not request an ad that is already loaded.
        loadFrameAd();
        loadCharacterAd();
        requestCameraPermissions();
        // Clearing the static captured flag makes back presses show the quit dialog again until a
        // new photo is captured.
        CameraFragment.captured = false;
    }

    public final void loadCharacterAd() {
        // InterstitialCharacterLoader stores the loaded ad in this same holder field, which stops
        // later calls from requesting it again.
        if(InterstitialAdHolder.characterInterstitial == null){
            AdsManager.getInstance().loadInterstitial(this,getString(R.string.inter_character),new InterstitialCharacterLoader());
        }
    }

    public final void loadFrameAd() {
        if(InterstitialAdHolder.frameInterstitial == null){
            AdsManager.getInstance().loadInterstitial(this,getString(R.string.inter_frame),new InterstitialFrameLoader());
        }
    }

    /**
     * creates the camera fragment and puts it into the main container
     */
    public final void showCameraFragment() {
                // fragmentClass is set to CameraFragment just above, so the first branch runs and
                // the new cameraFragment is shown; each call replaces the stored cameraFragment
                // with a fresh instance.
                KClass fragmentClass = Reflection.getOrCreateKotlinClass(CameraFragment.class);
                Intrinsics.checkNotNullParameter(fragmentClass,"fragment");
                CameraFragment cameraFragment = new CameraFragment();
                Intrinsics.checkNotNullParameter(cameraFragment,"<set-?>");
                this.cameraFragment = cameraFragment;
                BaseFragment<?, ?> fragment = null;
                if (Intrinsics.areEqual(fragmentClass, Reflection.getOrCreateKotlinClass(CameraFragment.class))) {
                    fragment = this.cameraFragment;
                    if (fragment != null) {

                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraFragment");
                        throw null;
                    }

                } else if (Intrinsics.areEqual(fragmentClass, Reflection.getOrCreateKotlinClass(TakePhotoFragment.class))) {
                    fragment = new TakePhotoFragment();

                } else {
                    throw new Resources.NotFoundException("Fragment not found, please check again");
                }

        Intrinsics.checkNotNullParameter(fragment,"<set-?>");
        this.currentFragment = fragment;
                FragmentManager fragmentManager = this.getSupportFragmentManager();

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Intrinsics.checkNotNullExpressionValue(transaction,"supportFragmentManager.beginTransaction()");
                // replace removes whatever sits in main_nav_fragment before adding this fragment;
                // a fragment that has not been added yet has no tag, so the tag passed here is
                // null.
                transaction.replace(R.id.main_nav_fragment, fragment, fragment.getTag());

                transaction.commit();
            }
        @Override
        public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
            Intrinsics.checkNotNullParameter(fragment,"fragment");
        // Keeps currentFragment pointing at whichever fragment last reported its view, not only
        // the one that showCameraFragment set.
        this.currentFragment = fragment;
        }


    /**
     * shows the quit dialog, or lets the camera fragment handle back
     * once a photo was captured
     */
    @Override
    public void onBackPressed() {
        // While the static captured flag is false, back opens the quit dialog; otherwise the
        // camera fragment handles it, and this method never calls super.
        if (!CameraFragment.captured){
            QuitDialogCallback callback = new QuitDialogCallback(this);
            QuitDialog quitDialog = new QuitDialog(this, false, callback);
            quitDialog.show();
        }else{
            CameraFragment fragment = cameraFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraFragment");
                throw null;
            }
            fragment.handleBackPressed();
        }
    }

    /**
     * never handles back once the current fragment is set
     */
    @Override
    public boolean canHandleBack() {
        if (currentFragment != null) {
            return false;
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            throw null;
        }
    }
    public final void requestCameraPermissions(){
        // All three permissions must be granted to show the camera; if any is missing, all three
        // are requested together in the order camera, write storage, read storage, which is the
        // order onRequestPermissionsResult indexes.
        if(ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED ){
            showCameraFragment();
        }else {
            ActivityCompat.requestPermissions(this,new String[]{
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            }, permissionRequestCode);
        }
    }

    @Override
    public void onDestinationChanged( NavController controller, NavDestination destination, Bundle arguments) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions,"permissions");
        Intrinsics.checkNotNullParameter(grantResults,"grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for any other request code triggers a fresh check through
        // requestCameraPermissions, which either shows the camera or asks again for all three
        // permissions.
        if(requestCode == this.permissionRequestCode) {
            boolean noResults;
            if(grantResults.length == 0)  noResults = true;
            else noResults = false;
            // hasResults is false when the request was interrupted and grantResults came back
            // empty; the && below then stops before any index is read.
            boolean hasResults = noResults ^ true;
            // A denial re-runs requestCameraPermissions, which checks and asks again, only while
            // the system still shows the request for a denied permission; a permanent denial
            // ends it.
            if(hasResults != false && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                this.showCameraFragment();
            } else {
                // askAgain starts true for an empty result, so an interrupted request is asked
                // again. Example: results {GRANTED, DENIED, GRANTED} with a rationale still shown
                // for write storage set askAgain and trigger a new request.
                boolean askAgain = noResults;
                for (int i = 0; i < grantResults.length; i++) {
                    askAgain |= grantResults[i] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                }
                if (askAgain) this.requestCameraPermissions();
            }
        }else {

            this.requestCameraPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing shareInProgress on every resume re-arms the share entry after returning from
        // the share sheet or from any other screen.
        this.shareInProgress = false;
        // The AppOpenManager call is skipped while shareOpened is set. onStop clears the flag
        // after its own call.
        if (!this.shareOpened) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }

    }


    @Override
    public void onStop() {
        super.onStop();

        try {
            // Closing the drawer on stop brings the activity back with the drawer shut; an
            // exception from the binding call is printed and ignored.
            this.getDataBinding().drawerLayout.closeDrawer(GravityCompat.START);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.shareOpened) {
            // The app-open resume is disabled only when shareOpened is set; once the flag is
            // cleared, the next onResume enables it again.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            this.shareOpened = false;
        }

    }
}
