package app.notebook.settings

import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the notebook SDK's settings store (RecentColorsStore). Written from its callers. */
object SettingsKeys {
    val RecentColorsKey = stringSetPreferencesKey("recent_colors")
}
