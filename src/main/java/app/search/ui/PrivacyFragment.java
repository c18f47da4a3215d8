/*
 * Shows the privacy settings screen: switches for screen capture and text copy backed by
 * AppPreferences, an app-lock status line, and links that open other fragments in the detail pane.
 * onCreateView inflates the layout, binds views through bindViews, creates settingsManager and
 * sets the switches from the stored values. Every clickable view then routes to the single
 * onClick. onResume refreshes the lock status text and reapplies FLAG_SECURE to the host window
 * through applyScreenSecurity, which reads the stored preference, so the window flag follows the
 * saved value rather than the switch itself.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

import com.zoho.ask.zia.search.R;
import com.zoho.search.ZSTextView;
import com.zoho.search.application.ZohoOneSearchApp;

/**
 * A simple {@link Fragment} subclass.
 */
public class PrivacyFragment extends Fragment implements View.OnClickListener {
    Toolbar toolbar;
    RelativeLayout appLockLayout;
    RelativeLayout analyticsLayout;
    ZSTextView privacyPolicy;
    ZSTextView termsOfService;
    ZSTextView appLockStatus;
    Switch screenCaptureSwitch;
    Switch textCopySwitch;
    /**
     * Created in onCreateView; onClick, onResume and applyScreenSecurity all read it, so they
     * depend on onCreateView having run with a context.
     */
    AppPreferences settingsManager;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_privacy, container, false);
        // Must run right after inflation, because it reads rootView and every later line uses the
        // fields it sets.
        bindViews();
        if(getContext()!=null && isAdded()){
            settingsManager = new AppPreferences(getContext());
        }
        toolbar.setTitle(getContext().getString(R.string.settings_privacy_toolbar_title));
        // The switches start from the stored preferences, not from the window's current flags.
        screenCaptureSwitch.setChecked(settingsManager.isScreenCaptureAllowed());
        textCopySwitch.setChecked(settingsManager.isTextCopyAllowed());
        privacyPolicy.setOnClickListener(this);
        termsOfService.setOnClickListener(this);
        analyticsLayout.setOnClickListener(this);
        appLockLayout.setOnClickListener(this);
        screenCaptureSwitch.setOnClickListener(this);
        textCopySwitch.setOnClickListener(this);
        return rootView;
    }

    private void bindViews(){
        toolbar =  rootView.findViewById(R.id.toolbar);
        // The fragment's own toolbar is kept only in multipane mode and hidden in single-pane
        // mode.
        if(!SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.GONE);
        }
        analyticsLayout = rootView.findViewById(R.id.analytics_layout);
        appLockLayout = rootView.findViewById(R.id.app_lock_layout);
        screenCaptureSwitch = rootView.findViewById(R.id.screen_capture_switch);
        appLockStatus = rootView.findViewById(R.id.app_lock_status);
        textCopySwitch = rootView.findViewById(R.id.text_copy_switch);
        privacyPolicy = rootView.findViewById(R.id.privacy_policy);
        termsOfService = rootView.findViewById(R.id.terms_of_service);
    }

    @Override
    public void onClick(View v) {
        // Branches that act in place return early; only the analytics, privacy-policy and terms
        // branches reach the replace transaction, each with a non-null fragment.
        Fragment fragment = null;
        if(v.getId() == R.id.analytics_layout) {
            fragment = new ZAnalyticsFragment();
        }else if(v.getId() == R.id.app_lock_layout) {
            ZohoOneSearchApp.appLock.openAppLockSettings(getActivity());
            return;
        } else if(v.getId() == R.id.privacy_policy) {
            fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            // WebViewFragment only tests whether this key is present, so the string value is not
            // read there.
            bundle.putString("privacy_policy","p");
            fragment.setArguments(bundle);
        } else if(v.getId() == R.id.terms_of_service) {
            fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("terms_of_service","t");
            fragment.setArguments(bundle);
        } else if (v.getId() == R.id.screen_capture_switch) {
            // A Switch toggles before its click listener runs, so isChecked already holds the new
            // value that gets saved.
            settingsManager.setScreenCaptureAllowed(screenCaptureSwitch.isChecked());
            SearchSdk.setOfflineSearchEnabled(screenCaptureSwitch.isChecked());
            // Runs after the save because applyScreenSecurity reads the preference back, not the
            // switch.
            applyScreenSecurity();
            return;
        }else if(v.getId() == R.id.text_copy_switch) {
            settingsManager.setTextCopyAllowed(textCopySwitch.isChecked());
            SearchSdk.setMailEnabled(textCopySwitch.isChecked());
            return;
        } else {
            return;
        }
        // Replaces the detail_pane content with the chosen fragment; no back-stack entry is added.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, fragment).commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A lock state of 1 shows the "on" text; any other value shows "off".
        if(ZohoOneSearchApp.appLock.getLockState() == 1){
            appLockStatus.setText(R.string.settings_privacy_app_lock_status_on);
        }else{
            appLockStatus.setText(R.string.settings_privacy_app_lock_status_off);
        }
        // Apply the saved screen capture preference when resuming.
        applyScreenSecurity();
    }

    /**
     * Applies FLAG_SECURE to the window, which prevents screenshots and
     * screen recording. When screen capture is enabled (allowed), the flag
     * is cleared so screenshots are permitted.
     */
    private void applyScreenSecurity() {
        // Does nothing when detached, since the flag is set on the host activity's window.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (!settingsManager.isScreenCaptureAllowed()) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
