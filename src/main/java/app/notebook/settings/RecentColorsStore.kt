package app.notebook.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

object RecentColorsStore {

    /**
     * The delegate keeps one DataStore per process for this file name; opening a second one on the
     * same file fails.
     */
    val Context.dataStore: DataStore<Preferences> by
    preferencesDataStore(name = "notebooksdksettings")

    // Function to retrieve the stored colors
    fun getRecentColors(context: Context): Set<String>? {
        // Convert Flow to a single value
        return runBlocking {
            // Blocks the caller until the first value is read; returns null when nothing has been
            // saved.
            context.dataStore.data
                .firstOrNull()
        }?.get(SettingsKeys.RecentColorsKey)
    }

    // Function to save a new set of colors into the store
    fun setRecentColors(context: Context, recentColors: Set<String>) {
        // Replaces the whole stored set rather than merging, and blocks until the write completes.
        runBlocking {
            context.dataStore.edit { preferences ->
                preferences[SettingsKeys.RecentColorsKey] = recentColors
            }
        }
    }
}
