package app.search.theme;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.search.onboard.OnBoardActivity;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

/**
 * Signs the user out: the search data and the app's preferences of this user are cleared while the user is still
 * known, then the sign-in session ends and the onboarding screen opens as a new task.
 */
public class LogoutTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public LogoutTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        clearSession();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        navigateToOnBoard(context);
    }

    public static void logout(Context context) {
        clearSession();
        navigateToOnBoard(context);
    }

    public static void clearSession() {
        Context context = ZohoOneSearchApp.appContext;
        SearchSdk.clearUserData(true);
        new AppPreferences(context).clearPreferences();
        IAMOAuth2SDK.getInstance(context).logout(null);
    }

    public static void navigateToOnBoard(Context context) {
        Intent intent = new Intent(context, OnBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
