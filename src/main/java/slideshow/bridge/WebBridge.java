/*
 * Declares what an implementer supplies to its caller: closing, reading preferences, logging
 * events, sharing text, loading bitmaps, asset text and string resources, opening URLs, showing
 * option dialogs and exposing a FragmentManager.
 */
package slideshow.bridge;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public interface WebBridge {
    void close();
    String getPreference(String options);
    void logEvent(String eventKey);
    void shareText(String text);
    Bitmap loadBitmap(String filePath);
    String getAssetText(String filePath);
    String getStringResource(String resourceName);
    void openUrl(String url);
    void showDialog(String heading, ArrayList<String> options, ArrayList<String> introText, boolean ignorePrefs);

    FragmentManager getFragmentManager();
}
