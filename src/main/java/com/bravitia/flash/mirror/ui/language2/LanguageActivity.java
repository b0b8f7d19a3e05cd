/*
 * Shows a language-settings screen: onCreate reads the saved language code, builds a fixed list of
 * nine languages with English selected by default, moves the selection to the saved language when
 * a later entry matches, and binds the list to a vertical RecyclerView through
 * LanguageListAdapter. Row taps go to a LanguageCallback that holds this activity, and the back
 * icon gets a BackClickListener built with this activity. The system back action starts
 * MainActivity in a cleared task and finishes this screen.
 */
package com.bravitia.flash.mirror.ui.language2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.main.MainActivity;

import app.ui.common.DataItem;
import app.ui.common.LanguageListListener;
import app.ui.ads.languagestart.BackClickListener;
import app.ui.ads.languagestart.LanguageListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.AppUtils;

public class LanguageActivity extends AppCompatActivity {
    public LanguageListAdapter adapter;
    public List<DataItem> languages;
    public RecyclerView recyclerView;
    /**
     * Both codes default to "en", so English is the fallback when nothing saved matches a row.
     */
    public String savedLanguage = "en";
    public String selectedLanguageCode = "en";

    @Override
    public void onBackPressed() {
        // The dispatcher handles back first; MainActivity is then started with NEW_TASK and
        // CLEAR_TASK, which clears the existing task so MainActivity starts a fresh one, and this
        // screen finishes.
        getOnBackPressedDispatcher().onBackPressed();
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_language2);

        Configuration newConfig = new Configuration();
        Locale defaultLocale = Locale.getDefault();

        // Read before the list is built because the loop below compares each row's code against
        // it.
        this.savedLanguage = AppUtils.getSavedLanguage(this);

        // The default locale captured above is set again after the resources are updated, so the
        // default locale is unchanged by these steps.
        getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        Locale.setDefault(defaultLocale);
        newConfig.locale = defaultLocale;
        this.languages = new ArrayList<>();
        this.languages.add(new DataItem("English", "en", true, R.drawable.img_english));
        this.languages.add(new DataItem("Hindi", "hi", false, R.drawable.flag_hi));
        this.languages.add(new DataItem("Spanish", "es", false, R.drawable.img_spanish));
        this.languages.add(new DataItem("French", "fr", false, R.drawable.img_franch));
        this.languages.add(new DataItem("Portuguese", "pt", false, R.drawable.flag_pt));
        this.languages.add(new DataItem("German", "de", false, R.drawable.img_german));
        this.languages.add(new DataItem("Japanese", "ja", false, R.drawable.img_japanese));
        this.languages.add(new DataItem("Korean", "ko", false, R.drawable.img_korean));
        this.languages.add(new DataItem("Dutch", "nl", false, R.drawable.img_dutch));
        // Starts at 1 because English at index 0 is already selected; a match moves the selection
        // off English. For a saved code of "de", German at index 5 becomes selected, English is
        // cleared and selectedLanguageCode becomes "de"; with no match English stays selected and
        // the code stays "en".
        for (int i = 1; i < this.languages.size(); i++) {
            if (this.languages.get(i).code.contains(this.savedLanguage)) {
                this.languages.get(i).selected = Boolean.TRUE;
                this.languages.get(0).selected = Boolean.FALSE;
                this.selectedLanguageCode = this.languages.get(i).code;
            }
        }
        this.recyclerView = findViewById(R.id.rv_language);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The empty anonymous body makes an unnamed subclass of LanguageCallback that adds
        // nothing; the adapter receives it as its row listener along with this activity and the
        // list.
        this.adapter = new LanguageListAdapter(this, this.languages, new LanguageCallback(this) {
        });
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The back icon gets its own listener, separate from the system back handling in
        // onBackPressed.
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.tv_title2)).setText(getString(R.string.conten_language_setting));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter's row listener: it carries this screen to the row tap handler, which applies the
     * tapped language here.
     */
    public static class LanguageCallback extends LanguageListListener {
        public final LanguageActivity activity;

        public LanguageCallback(LanguageActivity activity) {
            this.activity = activity;
        }
    }
}
