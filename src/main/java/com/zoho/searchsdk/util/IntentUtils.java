package com.zoho.searchsdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intents the search SDK sends to other apps: a service's app, its store page, a chat in Cliq. */
public final class IntentUtils {
    private IntentUtils() {
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.e("IntentUtils", "no app for " + intent);
        }
    }

    /** The store page of the app of a service; the web store when no store app answers. */
    public static void openPlayStore(Context context, String serviceName) {
        String pkg = AppInfoManager.getInstance(context).getPackageName(serviceName);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (market.resolveActivity(context.getPackageManager()) != null) {
            start(context, market);
        } else {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    public static void openStore(Context context, String serviceName) {
        openPlayStore(context, serviceName);
    }

    public static void openAppInStore(Context context, String serviceName) {
        openPlayStore(context, serviceName);
    }

    /** Opens the link in the service's app. */
    public static void openDeepLink(Context context, String serviceName, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AppInfoManager.getInstance(context).getPackageName(serviceName));
        start(context, intent);
    }

    /** A chat with the user of this zuid in Cliq, as the callout screens start it; its store page without Cliq. */
    public static void openChat(Context context, String zuid) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.zoho.chat");
        if (intent == null) {
            openPlayStore(context, "cliq");
            return;
        }
        intent.putExtra("zuid", zuid);
        intent.putExtra("addgroup", "");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        start(context, intent);
    }

    public static void openChatApp(Context context, String target) {
        openChat(context, target);
    }
}
