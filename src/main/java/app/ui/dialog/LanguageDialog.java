/*
 * Lets the user pick the app language from a fixed list of eight on the settings screen.
 * setUpViews builds the list and marks the entry whose code matches the language stored by the
 * activity's data manager. initComponents shows that list vertically with a click action. The
 * action moves the selection, records in a static SettingsActivity flag whether the choice differs
 * from the stored language, applies and stores the new code, and closes the dialog. initComponents
 * relies on setUpViews having built the list already, because the adapter takes it as is.
 */
package app.ui.dialog;

import android.content.res.Configuration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import app.media.model.LanguageItem;
import app.ui.base.BaseDialog;
import app.ui.binding.RecyclerCardBinding;
import app.ui.settings.language.LanguageAdapter;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public  final class LanguageDialog extends BaseDialog<RecyclerCardBinding> {
    public List<LanguageItem> languageList;
    public SettingsActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dailog_language;
    }

    @Override
    public void setUpViews() {
        AppUtils.applyLanguage(activity, activity.getDataManager().getLanguage());
        this.languageList = new ArrayList<>();
        // The same eight languages, in the same order, as the other language screens.
        this.languageList.add(new LanguageItem(R.drawable.img_english, "English", "en", true, 0));
        this.languageList.add(new LanguageItem(R.drawable.flag_pt, "Portuguese", "pt", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.img_spanish, "Spanish", "es", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.flag_hi, "Hindi", "hi", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.img_franch, "French", "fr", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.img_german, "German", "de", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.img_japanese, "Japanese", "ja", false, 0));
        this.languageList.add(new LanguageItem(R.drawable.img_korean, "Korean", "ko", false, 0));
        List<LanguageItem> languages = this.languageList;
        Iterator<LanguageItem> iterator = languages.iterator();

        // The true given to English at construction is overwritten here, and each item ends up
        // selected exactly when its code equals the stored one. For example, a stored "de" selects
        // only German, and a stored code missing from the list leaves nothing selected.
        while (iterator.hasNext()) {
            LanguageItem item = iterator.next();
            String currentLanguage = activity.getDataManager().getLanguage();
            item.selected = item.code.compareTo(currentLanguage) == 0;
        }

        Configuration configuration = new Configuration();
        Locale locale = Locale.getDefault();
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        Locale.setDefault(locale);
        configuration.locale = locale;
    }


    @Override
    public void initComponents() {
        RecyclerView recyclerView = this.getDataBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
        SettingsActivity settingsActivity = this.activity;
        List<LanguageItem> languages = this.languageList;

        // Marks the chosen language as the only selected one, then applies and stores it
        Function1<Object, Unit> languageSelectAction = clicked -> {
            // The adapter hands the clicked row back as an Object, and this cast throws if it is
            // anything but a LanguageItem.
            LanguageItem languageItem = (LanguageItem) clicked;
            Iterator<LanguageItem> iterator = this.languageList.iterator();

            // Every flag is cleared before the clicked item is set. This keeps exactly one item
            // selected even if several were marked before.
            while(iterator.hasNext()) {
                 iterator.next().selected = false;
            }

            languageItem.selected = true;
            // Redraws every row so the old and new selection marks both update. The null check
            // covers a list that has no adapter.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // This compares against the stored code before setLanguage below overwrites it. With
            // "en" stored, clicking "fr" sets the flag true, while clicking "en" again sets it
            // false.
            SettingsActivity.languageChanged = languageItem.code.compareTo(this.activity.getDataManager().getLanguage()) != 0;
            AppUtils.applyLanguage(this.activity, languageItem.code);
            this.activity.getDataManager().setLanguage(languageItem.code);
            this.cancel();
            return Unit.INSTANCE;
        };
        // The adapter gets the same list object that the click action edits. As a result,
        // notifyDataSetChanged shows the changed flags.
        recyclerView.setAdapter(new LanguageAdapter(settingsActivity, languages, languageSelectAction));
    }


    public LanguageDialog(SettingsActivity activity, boolean cancelable) {
        super(activity, cancelable);
        this.activity = activity;
    }
}
