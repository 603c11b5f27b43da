/*
 * Wraps the private SharedPreferences file app_preferences, with typed puts and a string read. The
 * tests read the same file by name to check what the sign-in stored.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one SharedPreferences file. */
public class PreferencesStore {
    /**
     * Tests open this file by the literal name, so renaming it here breaks them.
     */
    private static final String FILE_NAME = "app_preferences";
    private final SharedPreferences preferences;

    private PreferencesStore(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on each call, and every wrapper reads and writes the same named file.
     */
    public static PreferencesStore getInstance(Context context) {
        return new PreferencesStore(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk later without reporting
        // failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
