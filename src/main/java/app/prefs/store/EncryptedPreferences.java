/*
 * Stores app settings in SharedPreferences whose entry names and values are encrypted with an AES
 * key kept in the Android keystore. The constructor first validates the fixed AES256-GCM master
 * key spec. It then creates that key in AndroidKeyStore if the alias is absent and opens the
 * encrypted preferences file under that alias. Each setter writes one key with apply, and each
 * getter reads it back with a fixed default.
 */
package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.bravitia.flash.mirror.R;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class EncryptedPreferences implements PreferencesStore {

    /**
     * Entry name for the status bar color; setStatusBarColor and getStatusBarColorValue must use
     * the same name.
     */
    private static final String PREF_COLOR_STATUS_BAR_KEY = "color status bar key";

    /**
     * Alias of the keystore key that the preferences were opened with. It is assigned only after
     * key lookup or creation succeeds.
     */
    public String keystoreAlias;
    public SharedPreferences preferences;

    public EncryptedPreferences(Context context, String fileName) {
        try {
            KeyGenParameterSpec keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC;
            // The spec must have exactly a 256-bit key, GCM as its only block mode and NoPadding
            // as its only padding. Any mismatch throws IllegalArgumentException, which leaves the
            // constructor unchanged.
            if (keyGenParameterSpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got "
                        + keyGenParameterSpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keyGenParameterSpec.getBlockModes()));
            }
            // An exact match is required, so extra purposes fail too.
            if (keyGenParameterSpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keyGenParameterSpec.getPurposes());
            }
            if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
            }
            // The spec is rejected only when authentication is required and its validity window is
            // under one second. A spec that needs no authentication passes whatever its duration.
            if (keyGenParameterSpec.isUserAuthenticationRequired()
                    && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            String keyAlias = keyGenParameterSpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before it can be queried; AndroidKeyStore is loaded with
            // null, meaning no input stream or password.
            keyStore.load(null);
            // The key is generated only on first use. Later constructions reuse the existing key,
            // so values stored earlier remain decryptable.
            if (!keyStore.containsAlias(keyAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    keyGenerator.init(keyGenParameterSpec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // This turns keystore generation failures into GeneralSecurityException.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }

            String alias = keyGenParameterSpec.getKeystoreAlias();
            this.keystoreAlias = alias;

            Context applicationContext = context.getApplicationContext();
            // Entry names use AES256-SIV and values AES256-GCM; the backing file is named fileName.
            this.preferences = EncryptedSharedPreferences.create(fileName, alias,
                    applicationContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the constructor unchanged in type. Callers can
            // therefore receive GeneralSecurityException or IOException even though the
            // constructor declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setFrame(int position) {
        // apply updates the in-memory value at once and writes to disk in the background, so no
        // write failure is reported to the caller.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("FRAME", position);
        editor.apply();
    }

    @Override
    public int getSelectFile() {
        // Falls back to the ic_back drawable resource id when the key was never stored;
        // getSelectFrames uses the same default.
        return preferences.getInt("SELECT_FILE", R.drawable.ic_back);
    }

    @Override
    public void setLanguageFlag(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("language_chosen", flag);
        editor.apply();
    }

    @Override
    public void setTutorialFinished(boolean finished) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("tutorial", finished);
        editor.apply();
    }

    @Override
    public void setLanguage(String language) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", language);
        editor.apply();
    }

    @Override
    public int getSelectFrames() {
        return preferences.getInt("SELECT_FRAMES", R.drawable.ic_back);
    }


    @Override
    public void setStatusBarColor(int colorId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_COLOR_STATUS_BAR_KEY, colorId);
        editor.apply();
    }

    @Override
    public void setNotificationEnabled(boolean enable) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("notification", enable);
        editor.apply();
    }

    @Override
    public boolean isNotificationEnabled() {
        // Notifications read as disabled until a setter stores true.
        return preferences.getBoolean("notification", false);
    }

    @Override
    public int getFrame() {
        // Returns 0 when setFrame was never called.
        return preferences.getInt("FRAME", 0);
    }

    @Override
    public int getStatusBarColorValue() {
        // The default is the color_main resource id, so callers get an id rather than a resolved
        // color unless a setter stored something else.
        return preferences.getInt(PREF_COLOR_STATUS_BAR_KEY, R.color.color_main);
    }

    @Override
    public int getSeekBarColor() {
        return preferences.getInt("SEEKBAR_COLOR", R.color.color_main);
    }

    @Override
    public String getLanguage() {
        // The default is "en" when no language was stored, and String.valueOf ensures the result
        // is a non-null String.
        return String.valueOf(preferences.getString("language", "en"));
    }

    @Override
    public void setNotificationFlag(boolean notification) {
        // Writes the same "notification" key as setNotificationEnabled, so the two setters have
        // the same effect.
        setNotificationEnabled(notification);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
