/*
 * Shows a single page in a WebView, chosen by argument keys: the privacy policy or terms page on
 * the resolved server URL, or a bundled open-source license file. onCreateView loads the page and
 * keeps a progress layout visible until loading reaches 100. The title goes on the host
 * SettingsMockActivity's action bar when in single-pane mode inside that activity, and on this
 * fragment's own toolbar otherwise. onResume applies the stored screen-capture and text-copy
 * preferences from AppPreferences to the window and the WebView.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.settings.SettingsMockActivity;

public class WebViewFragment extends Fragment {
    WebView webView;
    Toolbar toolbar;
    LinearLayout progressBarLayout;
    AppPreferences settingsManager;

    /**
     * True when opened from the about-us dialog; the toolbar then gets no back arrow.
     */
    boolean fromAboutUs = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view;
        view= inflater.inflate(R.layout.web_view, container, false);
        progressBarLayout = view.findViewById(R.id.progress_bar_layout);
        settingsManager = new AppPreferences(getContext());
        progressBarLayout.setVisibility(View.VISIBLE);

        // Missing arguments or a missing key leave fromAboutUs false.
        if (getArguments() != null && getArguments().containsKey("from_about_us_dialog_settings")) {
            fromAboutUs = getArguments().getBoolean("from_about_us_dialog_settings");
        }

        webView = view.findViewById(R.id.web_view);
        WebChromeClient webChromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                // Only the final progress value swaps the progress layout for the page;
                // intermediate values change nothing.
                if(progress == 100){
                    progressBarLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        toolbar =  view.findViewById(R.id.toolbar);
        // In single-pane mode inside SettingsMockActivity, the activity's action bar with its up
        // arrow is used and the fragment toolbar is hidden; every other case keeps the toolbar.
        if(!SearchSdk.isMultipaneView() && getActivity() instanceof SettingsMockActivity) {
            toolbar.setVisibility(View.GONE);
            ((SettingsMockActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            if (!fromAboutUs) {
                // Navigation icon returns to the privacy settings.
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_settings);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && isAdded()) {
                            // Back navigation replaces the detail pane with a new PrivacyFragment
                            // rather than popping a back stack; PrivacyFragment opened this screen
                            // without adding an entry.
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new PrivacyFragment()).commit();
                        }
                    }
                });
            }
        }
        // The base URL is read from a string resource and passed through the SDK's resolveUrl
        // before a page path is appended.
        String zohoServerUrl = IAMOAuth2SDK.getInstance(getContext()).resolveUrl(getString(R.string.zoho_server_url));
        // Keys are checked in this order and only the first one present is used; with none of
        // them, nothing is loaded and the progress layout stays visible.
        if (getArguments() != null) {
            if (getArguments().containsKey("privacy_policy")) {
                webView.loadUrl(zohoServerUrl + "/privacy.html");
                if (!SearchSdk.isMultipaneView() && getActivity() instanceof SettingsMockActivity) {
                    ((SettingsMockActivity) getActivity()).getSupportActionBar().setTitle(getContext().getString(R.string.settings_about_us_dialog_privacy_policy));
                } else {
                    toolbar.setTitle(getContext().getString(R.string.settings_about_us_dialog_privacy_policy));
                }
            } else if (getArguments().containsKey("terms_of_service")) {
                webView.loadUrl(zohoServerUrl + "/terms.html");
                if (!SearchSdk.isMultipaneView() && getActivity() instanceof SettingsMockActivity) {
                    ((SettingsMockActivity) getActivity()).getSupportActionBar().setTitle(R.string.settings_about_us_dialog_terms_of_service);
                } else {
                    toolbar.setTitle(getContext().getString(R.string.settings_about_us_dialog_terms_of_service));
                }
            } else if (getArguments().containsKey("open_source_license")) {
                // Loaded from the app's assets, so the server URL is not used.
                webView.loadUrl("file:///android_asset/OpenSourceLicenses.html");
                if (!SearchSdk.isMultipaneView() && getActivity() instanceof SettingsMockActivity) {
                    ((SettingsMockActivity) getActivity()).getSupportActionBar().setTitle(R.string.settings_about_us_dialog_open_source_license);
                } else {
                    toolbar.setTitle(getContext().getString(R.string.settings_about_us_dialog_open_source_license));
                }
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity()!=null && isAdded()){
            // Same rule as PrivacyFragment: FLAG_SECURE is set unless screen capture is allowed.
            if (!settingsManager.isScreenCaptureAllowed()) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        // The listener consumes every long click and long-click is turned off, so a long press is
        // not passed to the WebView's own handling, such as text selection. This is installed only
        // when copying is not allowed.
        if(!settingsManager.isTextCopyAllowed()){
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);
        }
    }
}
