/*
 * Forwards to the onboarding screen with a widget flag and finishes at once, so this activity
 * never stays on the back stack.
 */
package com.zoho.search.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.search.onboard.OnBoardActivity;

public class SearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, OnBoardActivity.class);
        intent.putExtra("widget", true);
        startActivity(intent);
        finish();
    }
}
