/*
 * Static helpers over the private "data" SharedPreferences file: one records that a rating
 * happened, the other raises a stored counter by one. Both write with apply(), which updates the
 * in-memory values at once and saves to disk in the background.
 */
package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingPreferences {

    public static void markRated(Context context) {
        // Uses the plain "data" preferences file, not the encrypted store.
        SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    public static void incrementCounts(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // An unset count reads as 1, so the first call stores 2.
        int counts = preferences.getInt("counts", 1);
        counts++;
        editor.putInt("counts", counts);
        editor.apply();
    }


}
