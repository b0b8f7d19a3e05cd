/*
 * Shows the privacy policy screen: a version line, a toolbar with a back button and a title, an
 * optional banner ad, and a link that opens the policy page in an external viewer.
 * openedPolicyLink ties that link to the app-open resume handling: the click sets the flag, onStop
 * then disables the resume for this activity and clears the flag, and the following onResume
 * enables the resume again. onResume also reapplies the stored theme colour to the status bar and
 * the toolbar each time the screen returns.
 */
package com.bravitia.flash.mirror.ui.privacy_policy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazic.ads.util.AppOpenManager;
import com.bravitia.flash.mirror.R;
import app.ui.binding.AbstractAboutBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.settings.base.PrivacyPolicyViewModel;

import ads.helper.AdsManager;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * PrivacyPolicyActivity
 * Activity for app privacy policy information
 */
public final class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyViewModel, AbstractAboutBinding> {
    public static final int defaultFlag = 0;
    /**
     * boolean if the user opened website
     */
    public boolean openedPolicyLink;

    /**
     * returns the view model class
     */
    @Override
    public Class<PrivacyPolicyViewModel> getViewModelClass() {
        return PrivacyPolicyViewModel.class;
    }
    /**
     * does nothing
     */
    @Override
    public void preInit() {

    }

    /**
     * does nothing
     */
    @Override
    public void observeData() {

    }

    /**
     * sets the layout resource for the activity (activity_privacy_policy)
     */
    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_privacy_policy;
    }

    /**
     * shows the version, sets up the toolbar, the banner
     * and the privacy policy link
     */
    @Override
    public void initViews() {
        // The version line joins the localized version label and a version string fixed in the
        // code, separated by a space.
        this.getDataBinding().versionView.setText(Intrinsics.stringPlus(this.getString(R.string.version), " " + "1.1.4"));
        // The back icon in the shared toolbar is made visible, and its debounced click finishes
        // this activity, the same as the device back button.
        this.getDataBinding().toolbar.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        ImageView backButton = this.getDataBinding().toolbar.findViewById(R.id.iv_back);
        Intrinsics.checkNotNullExpressionValue(backButton,"mDataBinding.layoutToolBar.iv_back");
        final class BackClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                PrivacyPolicyActivity.this.finish();
                return Unit.INSTANCE;
            }

            BackClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(backButton, new BackClickHandler());
        // When AppUtils.isNetworkAvailable is false, no banner request is made and bannerContainer is set to View.GONE instead.
        if (AppUtils.isNetworkAvailable(this)) {

            AdsManager.getInstance().loadBanner(this, this.getString(R.string.Banner));
        } else {
            this.getDataBinding().bannerContainer.setVisibility(View.GONE);
        }

        ((TextView)this.getDataBinding().toolbar.findViewById(R.id.tv_title2)).setText(this.getResources().getString(R.string.privacy_policy));
        TextView policyLink = this.getDataBinding().policyLink;
        Intrinsics.checkNotNullExpressionValue(policyLink,"mDataBinding.tvPrivacy");
        final class PolicyLinkClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // The flag is set before startActivity, so the onStop caused by leaving for the
                // external viewer sees it and disables the app-open resume for this activity.
                PrivacyPolicyActivity activity = PrivacyPolicyActivity.this;
                Objects.requireNonNull(activity);
                Intent ppIntent = (new Intent("android.intent.action.VIEW", Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN")));
                activity.openedPolicyLink = true;
                activity.startActivity(ppIntent);
                return Unit.INSTANCE;
            }

            PolicyLinkClickHandler() {
                super(1);
            }
        }
        AppUtils.setDebouncedClickListener(policyLink, new PolicyLinkClickHandler());
        // getStatusBarColorValue is used as a colour resource id here and in onResume, so the
        // link, the status bar and the toolbar share one theme colour.
        this.getDataBinding().policyLink.setTextColor(this.getResources().getColor(this.getDataManager().getStatusBarColorValue()));

    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment ,"fragment");

    }
    /**
     * on device back pressed, finishes the activity
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * applies the theme color to the status bar and the toolbar
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setStatusBarColor(this, this.getDataManager().getStatusBarColorValue());
        this.getDataBinding().toolbar.setBackgroundResource(this.getDataManager().getStatusBarColorValue());
        this.getDataBinding().toolbar.setBackgroundResource(this.getDataManager().getStatusBarColorValue());
        // While openedPolicyLink is set, the resume handling is left as it is; onStop clears the
        // flag, so the resume after coming back from the link enables it.
        if (!this.openedPolicyLink) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(PrivacyPolicyActivity.class);
        }
    }

    /**
     * resets the policy link state once it was opened
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.openedPolicyLink) {
            // Only a stop that follows the link click disables the app-open resume; other stops
            // leave it unchanged.
            AppOpenManager.getInstance().disableAppResumeWithActivity(PrivacyPolicyActivity.class);
            this.openedPolicyLink = false;
        }

    }

}
