/*
 * Home-screen widget provider that, on each update, gives every widget instance a button that
 * opens SearchActivity.
 */
package com.zoho.search;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.SearchActivity;
import com.zoho.search.application.ZohoOneSearchApp;

public class WidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array leaves nothing to update.
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(ZohoOneSearchApp.appContext, SearchActivity.class);
            // Request code 0 with an identical intent gives one PendingIntent shared by all the
            // widgets; FLAG_UPDATE_CURRENT reuses it, and FLAG_IMMUTABLE states the mutability
            // that Android 12 and later require.
            PendingIntent appIntent = PendingIntent.getActivity(ZohoOneSearchApp.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT   |
                    PendingIntent.FLAG_IMMUTABLE);
            RemoteViews views = new RemoteViews(ZohoOneSearchApp.appContext.getPackageName(), R.layout.example_appwidget);
            views.setOnClickPendingIntent(R.id.button, appIntent);
            // Pushes the new views to this widget, replacing the layout it had before.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
