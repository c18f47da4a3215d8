/*
 * Starts phone calls and email composition through system intents, checking the call permission
 * before dialling.
 */
package com.zoho.searchsdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class IntentHelper {

    /**
     * When CALL_PHONE is granted, it calls right away with ACTION_CALL and a "tel:" URI built from
     * the trimmed number. Otherwise it requests the permission with request code 1.
     * requestPermissions returns before the user answers, so the recheck right after it recurses
     * only if the permission is already granted by then; if not, no call is placed in this pass.
     */
    public static void dial(Context con, Activity activity, String phone) {
        if (ContextCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            if (ContextCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                dial(con, activity, phone);
            }

        } else {
            String telUri = "tel:" + phone.trim();
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse(telUri));
            con.startActivity(callIntent);
        }
    }

    /**
     * Opens a chooser for a mailto intent addressed to email. A null name falls back to the
     * address in the chooser title, and a null subject or body becomes an empty extra.
     */
    public static void sendEmail(Context con, String email, String name, String subject, String description) {
        name = name != null ? name : email;
        subject = subject != null ? subject : "";
        description = description != null ? description : "";

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        con.startActivity(Intent.createChooser(intent, "Send Email to " + name));
    }
}
