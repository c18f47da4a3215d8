package com.zoho.search.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.search.theme.ThemeHelper2;
import app.search.ui.WebViewFragment;

/**
 * Shows one of the app's web pages (privacy policy, terms of service, open source licences) full screen: the
 * WebViewFragment gets the intent's extras as its arguments (written from its callers, PrivacyActivity and
 * SettingsFragment).
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper2.getThemeStyle());
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
