/*
 * Runs the privacy settings screen: switches for screen capture and text copy, and entries that
 * open analytics settings, app-lock settings, the privacy policy and the terms page. onCreate
 * loads the switch states from AppPreferences, and each click writes the new value back and
 * updates the search SDK. For screen capture the click also updates the window's FLAG_SECURE at
 * once. onResume refreshes the app-lock status line and reapplies the capture flag, since both can
 * change while another screen is open.
 */
package com.zoho.search.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;
import app.search.theme.ThemeHelper2;

import com.zoho.ask.zia.search.R;
import com.zoho.search.ZSTextView;
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity;
import com.zoho.search.application.ZohoOneSearchApp;

public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {

	Toolbar toolbar;
	ZSTextView appLockStatusText;
	ZSTextView privacyPolicyText;
	ZSTextView termsText;
	RelativeLayout analyticsLayout;
	RelativeLayout appLockLayout;
	Switch screenCaptureSwitch;
	Switch textCopySwitch;
	AppPreferences preferences;

	/**
	 * FLAG_SECURE keeps the window out of screenshots and the recent-apps preview; it is cleared
	 * only when capture is allowed.
	 */
	private void applyScreenCaptureFlag() {
		if(!preferences.isScreenCaptureAllowed()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		else{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	private void bindViews() {
		toolbar = findViewById(R.id.toolbar);
		analyticsLayout = findViewById(R.id.analytics_layout);
		appLockLayout = findViewById(R.id.app_lock_layout);
		screenCaptureSwitch = findViewById(R.id.screen_capture_switch);
		appLockStatusText = findViewById(R.id.app_lock_status);
		textCopySwitch = findViewById(R.id.text_copy_switch);
		privacyPolicyText = findViewById(R.id.privacy_policy);
		termsText = findViewById(R.id.terms_of_service);
	}

	/**
	 * One listener serves every clickable view. Views that change a setting or open app lock
	 * return early, and the rest fall through to start the chosen activity. WebViewActivity learns
	 * which page to show from a boolean extra.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		if (v.getId() == R.id.analytics_layout) {
			intent = new Intent(this, ZennonixAnalyticsSettingsActivity.class);
		} else if (v.getId() == R.id.app_lock_layout) {
			ZohoOneSearchApp.appLock.openAppLockSettings(this);
			return;
		} else if (v.getId() == R.id.privacy_policy) {
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("privacy_policy", true);
		} else if (v.getId() == R.id.terms_of_service) {
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("terms_of_service", true);
		} else if (v.getId() == R.id.screen_capture_switch) {
			// The switch has already toggled by the time the click arrives, so isChecked gives the
			// new state.
			preferences.setScreenCaptureAllowed(screenCaptureSwitch.isChecked());
			SearchSdk.setOfflineSearchEnabled(screenCaptureSwitch.isChecked());
			applyScreenCaptureFlag();
			return;
		} else if (v.getId() == R.id.text_copy_switch) {
			preferences.setTextCopyAllowed(textCopySwitch.isChecked());
			SearchSdk.setMailEnabled(textCopySwitch.isChecked());
			return;
		} else {
			return;
		}
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(app.search.theme.ThemeHelper2.getThemeStyle());
		setContentView(R.layout.activity_privacy);
		bindViews();
		preferences = new AppPreferences(this);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because the toolbar was just set as the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.settings_privacy_toolbar_title);
		if(!new AppPreferences(this).isScreenCaptureAllowed()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		else{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(this.getResources().getColor(R.color.searchsdk_colorPrimary));
		if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
			getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getWindow().getDecorView().getSystemUiVisibility());
		}
		screenCaptureSwitch.setChecked(preferences.isScreenCaptureAllowed());
		textCopySwitch.setChecked(preferences.isTextCopyAllowed());
		privacyPolicyText.setOnClickListener(this);
		termsText.setOnClickListener(this);
		analyticsLayout.setOnClickListener(this);
		appLockLayout.setOnClickListener(this);
		screenCaptureSwitch.setOnClickListener(this);
		textCopySwitch.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A lock state of 1 is shown as on; any other value is shown as off.
		appLockStatusText.setText(ZohoOneSearchApp.appLock.getLockState() == 1 ? R.string.settings_privacy_app_lock_status_on : R.string.settings_privacy_app_lock_status_off);
		applyScreenCaptureFlag();
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return super.onSupportNavigateUp();
	}
}
