/*
 * Activity that hands the redirect it was launched with to the accounts SDK when it is created.
 */
package com.zoho.search.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.crash.NonFatalReporter;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

public class HandleRedirectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IAMOAuth2SDK.getInstance(this).handleRedirect(this);
        } catch (Exception e) {
            NonFatalReporter.INSTANCE.report(e);
        }
    }
}
