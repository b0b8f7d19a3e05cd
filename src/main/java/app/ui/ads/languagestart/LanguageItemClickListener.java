/*
 * Handles a tap on one language row. It marks the matching rows as selected, stores the code on
 * the activity and in the data manager, and applies the locale. It then restarts MainActivity as
 * the root of a fresh task.
 */
package app.ui.ads.languagestart;

import android.content.Intent;
import android.view.View;

import app.ui.common.DataItem;

import com.bravitia.flash.mirror.App;
import com.bravitia.flash.mirror.ui.language2.LanguageActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;

public class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;
    public final DataItem item;

    @Override
    public void onClick(View view) {
        String selectedCode = item.code;
        for (DataItem dataItem : adapter.items) {
            // Rows match by code, so every row with the same code becomes selected.
            // Each row's code must be non-null.
            dataItem.selected = dataItem.code.equals(selectedCode);
        }
        adapter.notifyDataSetChanged();
        // The cast assumes the adapter's listener is a LanguageActivity.LanguageCallback; any
        // other listener type throws ClassCastException.
        LanguageActivity.LanguageCallback callback = (LanguageActivity.LanguageCallback) adapter.listener;

        LanguageActivity languageActivity = callback.activity;
        languageActivity.selectedLanguageCode = item.code;
        ((App) languageActivity.getApplicationContext()).getDataManager().setLanguage(item.code);
        // The locale uses selectedLanguageCode, which was set just above, so it matches the code
        // that was saved.
        app.util.AppUtils.setLocale(languageActivity.getBaseContext(), languageActivity.selectedLanguageCode);
        Intent intent = new Intent(languageActivity.getBaseContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task, so MainActivity becomes the root of a
        // new one and no earlier screen stays behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        languageActivity.startActivity(intent);
        languageActivity.finish();
        adapter.notifyDataSetChanged();
    }


    public LanguageItemClickListener(LanguageListAdapter languageListAdapter, DataItem dataItem) {
        this.adapter = languageListAdapter;
        this.item = dataItem;
    }
}
