/*
 * Runs a three-page intro in a ViewPager2. On setup it sets the shared AdsManager ready flag from
 * whether storage access is granted, applies the stored language, and preloads the intro
 * interstitial if the holder has none. observeData builds the pages and gives them to
 * TutorialAdapter. A page-change callback then rewrites the button labels, the body text shown
 * outside the pager and the three page dots for the selected position. The next and back buttons
 * get listeners bound to this activity.
 */
package com.bravitia.flash.mirror.ui.tutorial;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitia.flash.mirror.R;

import ads.helper.AdsManager;
import app.util.AppUtils;

import app.ui.binding.TutorialBaseBinding;
import app.prefs.InterstitialAdHolder;
import app.media.model.TutorialPageData;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.tutorial.AdLoadCallback;
import app.tutorial.NextClickListener;
import app.tutorial.PreviousClickListener;
import app.tutorial.TutorialViewModel;
import app.tutorial.adapter.TutorialAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TutorialActivity extends BaseActivity<TutorialViewModel, TutorialBaseBinding> {
    public static final int FIRST_PAGE = 0;

    /**
     * Public page index that starts at FIRST_PAGE; the page-change callback below never writes it.
     */
    public int currentPage;

    public TutorialActivity() {
        this.currentPage = FIRST_PAGE;
    }

    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {
        AdsManager adsManager = AdsManager.getInstance();
        boolean storageGranted;
        // From Android 11 (API 30, R), access means all-files access via isExternalStorageManager.
        // Older versions need both READ and WRITE external storage, so one denied permission makes
        // storageGranted false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageGranted = Environment.isExternalStorageManager();
        } else {
            int readGranted =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            int writeGranted =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            storageGranted = readGranted == PackageManager.PERMISSION_GRANTED &&
                    writeGranted == PackageManager.PERMISSION_GRANTED;
        }
        // The shared ready flag follows storage access, so a denied permission turns off the flag
        // that the splash screen sets to true.
        adsManager.ready = storageGranted;
        AppUtils.applyLanguage(this, getDataManager().getLanguage());

        // Preload the intro interstitial once.
        if (InterstitialAdHolder.tutorialInterstitial == null) {
            // Skipped while InterstitialAdHolder.tutorialInterstitial already holds an ad;
            // AdLoadCallback receives the load result.
            AdsManager.getInstance().loadInterstitial(this, getString(R.string.inter_intro), new AdLoadCallback());
        }
    }

    @Override
    public int getLayoutId() {
        // Window setup happens as a side effect of asking for the layout id.
        AppUtils.setupWindow(this);
        return R.layout.activity_tutorial;
    }

    @Override
    public void observeData() {
        // Each page pairs an image with a title and a body string; the array order fixes positions
        // 0 to 2 used by the page callback.
        TutorialPageData[] listTutorial = new TutorialPageData[]{
                new TutorialPageData(
                        R.drawable.ic_tutorial_one,
                        getString(R.string.title_tutorial1),
                        getString(R.string.content_tutorial1)
                ),
                new TutorialPageData(
                        R.drawable.ic_tutorial_tow,
                        getString(R.string.title_tutorial2),
                        getString(R.string.content_tutorial2)
                ),
                new TutorialPageData(
                        R.drawable.ic_tutorial_three,
                        getString(R.string.title_tutorial3),
                        getString(R.string.content_tutorial3)
                )};


        // Copied into an ArrayList, which can grow or shrink, unlike the fixed-size Arrays.asList
        // view.
        List<TutorialPageData> tutorialPageDataList = new ArrayList<>(Arrays.asList(listTutorial));

        getDataBinding().viewPager.setAdapter(new TutorialAdapter(this, tutorialPageDataList));

        getDataBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Cases 0 and 1 break and fall through to the ciDot3 hide after the switch; case 2
                // returns early so its visible ciDot3 stays; positions above 2 change nothing. For
                // example, position 1 sets the back label and the next label, shows ciDot2, and
                // hides ciDot1 and ciDot3.
                switch (position) {
                    case 0:
                        // The back label is blank on the first page, but btnBackTutorial keeps its
                        // PreviousClickListener.
                        getDataBinding().btnBackTutorial.setText("");
                        getDataBinding().btnNextTutorial.setText(getString(R.string.next));
                        getDataBinding().tvContentTutorial.setText(tutorialPageDataList.get(position).content);
                        getDataBinding().ciDot1.setVisibility(View.VISIBLE);
                        getDataBinding().ciDot2.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        getDataBinding().btnBackTutorial.setText(getString(R.string.back));
                        getDataBinding().btnNextTutorial.setText(getString(R.string.next));
                        getDataBinding().tvContentTutorial.setText(tutorialPageDataList.get(position).content);
                        getDataBinding().ciDot1.setVisibility(View.INVISIBLE);
                        getDataBinding().ciDot2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        getDataBinding().btnBackTutorial.setText(getString(R.string.back));
                        // On the last page the next button shows the get-started label, but the
                        // same NextClickListener stays attached.
                        getDataBinding().btnNextTutorial.setText(getString(R.string.getStarted));
                        getDataBinding().tvContentTutorial.setText(tutorialPageDataList.get(position).content);
                        getDataBinding().ciDot1.setVisibility(View.INVISIBLE);
                        getDataBinding().ciDot2.setVisibility(View.INVISIBLE);
                        getDataBinding().ciDot3.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                getDataBinding().ciDot3.setVisibility(View.INVISIBLE);

            }
        });

        // Both buttons get listeners bound to this activity rather than to a page position.
        getDataBinding().btnNextTutorial.setOnClickListener(new NextClickListener(this));

        getDataBinding().btnBackTutorial.setOnClickListener(new PreviousClickListener(this));
    }

    @Override
    public void onFragmentAttached(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
    }

    @Override
    public Class<TutorialViewModel> getViewModelClass() {
        return TutorialViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
