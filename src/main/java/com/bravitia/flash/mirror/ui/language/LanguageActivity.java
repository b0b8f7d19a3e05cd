/*
 * Builds the language-picker screen: observeData wires the OK button, creates a fixed list of
 * eight languages with English preselected, and hands that list to a vertical RecyclerView through
 * LanguageAdapter. The adapter is given a callback that clears every selected flag, sets it on the
 * tapped item, records that item in languageModel and redraws the list, so languageModel and the
 * flags stay in step. initViews applies the stored language and then either requests a native ad
 * or hides the ad frame. getLanguageModel must only be called after observeData has set the field.
 */
package com.bravitia.flash.mirror.ui.language;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.helper.AdsManager;
import ads.lib.core.callback.AdListener;
import app.util.AppUtils;
import app.ui.binding.LanguageBaseBinding;
import app.media.model.LanguageItem;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.ads.language.LanguageAdListener;
import app.ui.ads.language.LanguageConfirmClickListener;
import app.ui.language.confirm.list.LanguageAdapter;
import app.tutorial.TutorialViewModel;

import com.bravitia.flash.mirror.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LanguageActivity extends BaseActivity<TutorialViewModel, LanguageBaseBinding> {
    /**
     * Currently selected language; unset until observeData runs, then replaced by each tap handled
     * by the list callback.
     */
    public LanguageItem languageModel;
    /**
     * Languages shown in the list, in display order; this field's list is what the adapter is
     * constructed with and what the tap callback walks to clear selections.
     */
    public List<LanguageItem> listLanguage;
    public static final int INITIAL_INDEX = 0;

    /**
     * Returns the selected language, or throws UninitializedPropertyAccessException naming
     * languageModel if observeData has not yet set it; the throw null after it is never reached
     * because that Kotlin helper always throws.
     */
    public final LanguageItem getLanguageModel() {
        LanguageItem languageItem = this.languageModel;
        if (languageItem != null) {
            return languageItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageModel");
        throw null;
    }

    @Override
    public Class<TutorialViewModel> getViewModelClass() {
        return TutorialViewModel.class;
    }

    /**
     * AppUtils.setupWindow runs before the layout id is returned, so it runs each time the base
     * class asks for the layout.
     */
    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_language;
    }

    @Override
    public void preInit() {
    }

    @Override
    public void observeData() {
        getDataBinding().okButton.setOnClickListener(confirmListener());
        // English is created with selected set to true, so it is the preselected row; the seven
        // languages added below all start unselected, giving eight rows in this order: English,
        // Portuguese, Spanish, Hindi, French, German, Japanese, Korean.
        LanguageItem languageItem = new LanguageItem(R.drawable.img_english, "English", "en", true, 0);
        Intrinsics.checkNotNullParameter(languageItem, "<set-?>");
        this.languageModel = languageItem;
        ArrayList languages = new ArrayList();
        this.listLanguage = languages;
        // The same English object is both languageModel and the list's first row, so the selection
        // and the list start out consistent.
        languages.add(getLanguageModel());
        List<LanguageItem> list = this.listLanguage;
        if (list != null) {
            list.add(new LanguageItem(R.drawable.flag_pt, "Portuguese", "pt", false, 0));
            List<LanguageItem> list2 = this.listLanguage;
            if (list2 != null) {
                list2.add(new LanguageItem(R.drawable.img_spanish, "Spanish", "es", false, 0));
                List<LanguageItem> list3 = this.listLanguage;
                if (list3 != null) {
                    list3.add(new LanguageItem(R.drawable.flag_hi, "Hindi", "hi", false, 0));
                    List<LanguageItem> list4 = this.listLanguage;
                    if (list4 != null) {
                        list4.add(new LanguageItem(R.drawable.img_franch, "French", "fr", false, 0));
                        List<LanguageItem> list5 = this.listLanguage;
                        if (list5 != null) {
                            list5.add(new LanguageItem(R.drawable.img_german, "German", "de", false, 0));
                            List<LanguageItem> list6 = this.listLanguage;
                            if (list6 != null) {
                                list6.add(new LanguageItem(R.drawable.img_japanese, "Japanese", "ja", false, 0));
                                List<LanguageItem> list7 = this.listLanguage;
                                if (list7 != null) {
                                    list7.add(new LanguageItem(R.drawable.img_korean, "Korean", "ko", false, 0));
                                    Configuration configuration = new Configuration();
                                    // The default locale is captured before the resources are
                                    // updated with a new Configuration and is then set again as
                                    // the default, so the default locale is the same after these
                                    // steps as before.
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                                    Locale.setDefault(locale);
                                    configuration.locale = locale;
                                    // Declared final so the tap callback below can reach this view
                                    // and, through it, the adapter at tap time.
                                    final RecyclerView recyclerView = getDataBinding().languageList;
                                    // false keeps the items in their normal, unreversed order.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    List<LanguageItem> list8 = this.listLanguage;
                                    if (list8 != null) {
                                        // Marks the clicked language as the only selected one and refreshes the list.
                                        final class LanguageClickCallback extends Lambda implements Function1 {
                                            public LanguageClickCallback() {
                                                super(1);
                                            }

                                            /**
                                             * Every item is cleared before the tapped one is set,
                                             * so only the tapped item stays selected; tapping
                                             * French while English is selected leaves French true
                                             * and English false. The adapter is looked up at tap
                                             * time; if none is attached, the flags and
                                             * languageModel still change but nothing redraws.
                                             */
                                            public final void invoke(LanguageItem languageModel) {
                                                Intrinsics.checkNotNullParameter(languageModel, "languageModel");
                                                List<LanguageItem> list9 = listLanguage;
                                                if (list9 != null) {
                                                    Iterator<LanguageItem> it = list9.iterator();
                                                    while (it.hasNext()) {
                                                        it.next().selected = false;
                                                    }
                                                    languageModel.selected = true;
                                                    LanguageActivity activity = LanguageActivity.this;
                                                    Objects.requireNonNull(activity);
                                                    Intrinsics.checkNotNullParameter(languageModel, "<set-?>");
                                                    activity.languageModel = languageModel;
                                                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                                    if (adapter != null) {
                                                        // Redraws every row, since the position of the
                                                        // previously selected row is not tracked.
                                                        adapter.notifyDataSetChanged();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                                                throw null;
                                            }

                                            @Override
                                            public Object invoke(Object item) {
                                                invoke((LanguageItem) item);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        final LanguageClickCallback onLanguageClick = new LanguageClickCallback();
                                        // The adapter gets this activity, the language list and
                                        // the callback; the return skips the
                                        // uninitialized-property throws that follow.
                                        recyclerView.setAdapter(new LanguageAdapter(this, list8, onLanguageClick));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only if listLanguage is found null at one of the nested checks above.
            Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
        throw null;
    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    /**
     * If ads may be shown, a native ad is requested for the language slot. Otherwise the ad frame
     * is emptied and set to View.GONE, so it takes no space in the layout.
     */
    @Override
    public void initViews() {
        // Applies the language kept by the data manager on every call, before deciding whether an
        // ad can be requested.
        AppUtils.applyLanguage(this, getDataManager().getLanguage());
        if (AppUtils.isNetworkAvailable(this)) {
            AdsManager.getInstance().loadNativeAd(this, getString(R.string.Native_language), adListener());
            return;
        }
        // Reached only when no network is available.
        getDataBinding().adFrame.removeAllViews();
        getDataBinding().adFrame.setVisibility(View.GONE);
    }

    /** OK on this screen applies the language and opens the main screen. */
    public View.OnClickListener confirmListener() {
        return new LanguageConfirmClickListener(this);
    }

    /** Fills adFrame with the native language ad. */
    public AdListener adListener() {
        return new LanguageAdListener(this);
    }
}
