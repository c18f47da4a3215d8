/*
 * Inflates the screen around the widget and sets a back arrow that swaps the detail pane to the
 * privacy screen. On every resume it sets or clears the window's screenshot-blocking flag
 * according to the stored preference.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.dashboard.parse.AppPreferences;
import app.search.theme.ThemeHelper2;

import com.zoho.zennonix.ui.ZennonixWidget;
import com.zoho.ask.zia.search.R;

/**
 * Hosts the ZennonixWidget screen and recolours its checkbox tint and text to match the app theme
 * and settings colours.
 */
public class ZAnalyticsFragment extends Fragment {

    ZennonixWidget zAnalyticsWidget;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_zanalytics, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        zAnalyticsWidget = view.findViewById(R.id.zanalytics_widget);
        ((CheckBox) zAnalyticsWidget.findViewById(R.id.share_email_switch)).setButtonTintList(ContextCompat.getColorStateList(getContext(), ThemeHelper2.getThemeColor()));
        zAnalyticsWidget.setTitleTextColor(getResources().getColor(R.color.settings_title_color));
        zAnalyticsWidget.setHintTextColor(getResources().getColor(R.color.settings_subtitle_color));
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_settings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can arrive after the fragment is detached, so the guard avoids a null
                // activity; the replace is not added to the back stack.
                if (getActivity() != null && isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new PrivacyFragment()).commit();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked on every resume, so a preference changed elsewhere takes effect when
        // the user returns; it applies to the host activity's whole window.
        if (getContext() != null && isAdded()) {
            // Block screenshots unless screen capture is allowed
            if (!new AppPreferences(getContext()).isScreenCaptureAllowed()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }
}
