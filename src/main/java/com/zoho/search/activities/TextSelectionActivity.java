/*
 * Routes an incoming launch intent to a search: once a signed-in user is confirmed, the intent's
 * action or extras pick one of four query sources, which are an assistant search action, selected
 * text, a search URI or a viewed link. The query goes to FeatureFlags2, and an analytics event
 * names the source. Bad or incomplete input instead opens HomeActivity with a short message key in
 * the "message" extra. A signed-out user is sent to onboarding in a fresh task. The activity shows
 * no UI of its own and calls finish at the end of onCreate, whichever branch ran.
 */
package com.zoho.search.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.search.onboard.OnBoardActivity;

import java.util.Set;

import analytics.events.AnalyticsEvents;
import resources.FeatureFlags2;

public class TextSelectionActivity extends AppCompatActivity
{
    /**
     * Returns true for any non-null URI; for null it also starts HomeActivity with "invalid_uri"
     * before returning false, so callers get that redirect as a side effect.
     */
    private boolean isValidUri(Uri uri)
    {
        if (uri != null)
        {
            return true;
        }
        else
        {
            redirectWithMessage("invalid_uri");
            return false;
        }
    }

    private void redirectWithMessage(String message)
    {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.putExtra("message", message);
        startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Get the launching intent
        Intent intent = getIntent();

        // Sign-in is checked before the intent is read, so every route below can assume a current
        // account, and the else branch covers all signed-out launches.
        if (IAMOAuth2SDK.getInstance(this).isUserSignedIn())
        {
            // Branch order matters: an intent with this action is handled here even if it also
            // carries selected text, and the selected-text extra is tested before the search and
            // view actions.
            if ("com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction()))
            {
                String query = intent.getStringExtra("query");
                if (query != null && !query.isEmpty()) {
                    FeatureFlags2.handleSearchQuery(query);
                } else {
                    redirectWithMessage("empty_query");
                }
                // The event is recorded even when the query was missing or empty and a redirect
                // was started.
                AnalyticsEvents.getInstance().trackDeeplinkSearch("google_assistant");
            }
            else if (intent.hasExtra(Intent.EXTRA_PROCESS_TEXT))
            {
                FeatureFlags2.handleSearchQuery(intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT).toString());
                AnalyticsEvents.getInstance().trackDeeplinkSearch("text_selection");
            }
            else if (Intent.ACTION_SEARCH.equals(intent.getAction()))
            {

                Uri uri = intent.getData();

                if (isValidUri(uri))
                {
                    Set<String> parameters = uri.getQueryParameterNames();

                    // With a zuid parameter the query runs only if it equals the signed-in user's
                    // zuid and a query parameter exists; for example, ?zuid=1&query=x from an
                    // account whose zuid is 2 redirects with "invalid_user". An empty query value
                    // is not rejected on this path.
                    if (parameters.contains("zuid"))
                    {
                        String zuid = uri.getQueryParameter("zuid");

                        if (IAMOAuth2SDK.getInstance(this).getCurrentUser().getZuid().equals(zuid) && parameters.contains("query"))
                        {
                            FeatureFlags2.handleSearchQuery(uri.getQueryParameter("query"));
                        }
                        else
                        {
                            redirectWithMessage("invalid_user");
                        }
                    }
                    else
                    {
                        if (parameters.contains("query") && !uri.getQueryParameter("query").isEmpty())
                        {
                            FeatureFlags2.handleSearchQuery(uri.getQueryParameter("query"));
                        }
                        else
                        {
                            redirectWithMessage("empty_query");
                        }
                    }

                    // The analytics source comes from the service_name parameter, falling back to
                    // "unknown_service", and is recorded whether or not the query step redirected.
                    if (parameters.contains("service_name"))
                    {
                        AnalyticsEvents.getInstance().trackDeeplinkSearch(uri.getQueryParameter("service_name"));
                    }
                    else
                    {
                        AnalyticsEvents.getInstance().trackDeeplinkSearch("unknown_service");
                    }
                }
                else
                {
                    redirectWithMessage("invalid_uri");
                }
            }
            else if (Intent.ACTION_VIEW.equals(intent.getAction()))
            {

                Uri uri = intent.getData();

                if (isValidUri(uri))
                {
                    Set<String> parameters = uri.getQueryParameterNames();

                    String category = null;
                    // The optional s parameter becomes the category passed with the query, and
                    // without it handleUrlQuery receives null; for ?q=report&s=docs the call is
                    // handleUrlQuery("report", "docs").
                    if (parameters.contains("s"))
                    {
                        category = uri.getQueryParameter("s");
                    }


                    // Only the presence of q is checked, so an empty q value is still passed on.
                    if (parameters.contains("q"))
                    {
                        FeatureFlags2.handleUrlQuery(uri.getQueryParameter("q"), category);
                    }
                    else
                    {
                        redirectWithMessage("empty_query");
                    }
                }
                else
                {
                    redirectWithMessage("invalid_uri");
                }

                // Logged for every view-action launch, including those that redirected for a null
                // URI or a missing q.
                AnalyticsEvents.getInstance().trackDeeplinkSearch("normal_url_click");
            }
            else
            {
                redirectWithMessage("invalid_uri");
            }
        }
        else
        {
            Intent onBoardIntent = new Intent(this, OnBoardActivity.class);
            // CLEAR_TASK together with NEW_TASK drops the current task, so onboarding starts as
            // the root of a new task rather than above this activity.
            onBoardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(onBoardIntent);
        }
        finish();
    }
}
