/*
 * Base fragment for callout screens. In onCreateView it reads the save_bookmark flag and, while
 * attached, gets a CalloutViewModel scoped to itself and, when nested, the PreviewViewModel of its
 * parent fragment. showSaveDialog builds a bookmark card from the current search result or,
 * failing that, the callout state, and posts it with OAuthPoster. It reports the outcome in a
 * toast.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.model.BookmarkCardRequestParam;
import com.zoho.searchsdk.model.SearchCard;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.prefs.StringRes;
import logging.ErrorLogger;


public class BaseCalloutFragment extends Fragment
{
    /**
     * Holds the callout state. Being scoped to this fragment through ViewModelProvider, it
     * outlives configuration changes. It stays null if onCreateView ran while the fragment was
     * detached.
     */
    protected CalloutViewModel calloutViewModel;
    /**
     * The parent fragment's PreviewViewModel, shared with that parent. It is null when this
     * fragment has no parent.
     */
    protected PreviewFormationFragment.PreviewViewModel previewViewModel;
    /** Whether the host asked for the "save as bookmark" action (argument "save_bookmark"). */
    protected boolean saveBookmark;

    /**
     * Lifecycle holder for a state object of the same simple name from the viewmodel package. The
     * fully qualified name keeps the two types apart.
     */
    public static class CalloutViewModel extends ViewModel
    {
        private com.zoho.searchsdk.viewmodel.callout.CalloutViewModel state;

        public com.zoho.searchsdk.viewmodel.callout.CalloutViewModel getState()
        {
            return state;
        }

        public void setState(com.zoho.searchsdk.viewmodel.callout.CalloutViewModel state)
        {
            this.state = state;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (getArguments() != null)
        {
            saveBookmark = getArguments().getBoolean("save_bookmark");
        }
        if (getContext() != null && isAdded())
        {
            calloutViewModel = new ViewModelProvider(BaseCalloutFragment.this).get(CalloutViewModel.class);
            if (getParentFragment() != null)
            {
                previewViewModel = new ViewModelProvider(getParentFragment()).get(PreviewFormationFragment.PreviewViewModel.class);

            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Saves the result on screen as a bookmark card (card type 3 of the dashboard): asks a name and
     * a description, then posts the card, its preview config naming the service, result and
     * portal. The outcome is shown in a toast.
     */
    protected void showSaveDialog()
    {
        // The current result from the singleton holder is preferred. Each card field falls back to
        // the callout state only when that result is null.
        final SearchResultViewModel result = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        final com.zoho.searchsdk.viewmodel.callout.CalloutViewModel callout = calloutViewModel.getState();
        // Without a context, or with neither source, no dialog is shown.
        if (getContext() == null || (result == null && callout == null))
        {
            return;
        }
        final EditText name = new EditText(getContext());
        name.setHint(StringRes.searchsdk_saved_search_name_field_hint);
        final EditText description = new EditText(getContext());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(description);
        // The positive button gets a null listener here and is rebound on show. AlertDialog's
        // default button handling would otherwise close the dialog even when the name is blank.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(StringRes.searchsdk_saved_search_dialog_title)
                .setView(layout)
                .setPositiveButton(StringRes.searchsdk_saved_search_save_button, null)
                .setNegativeButton(StringRes.searchsdk_saved_search_cancel_button, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String cardName = name.getText().toString().trim();
            // A blank or whitespace-only name puts an error on the field and keeps the dialog
            // open.
            if (cardName.isEmpty())
            {
                name.setError(getString(StringRes.searchsdk_saved_search_error_empty_name));
                return;
            }
            SearchCard card = new SearchCard();
            // Example: with no current result, the callout supplies the service name, entityId,
            // and its account id as portalId.
            card.setServiceName(result != null ? result.getServiceName() : callout.getServiceName());
            card.setCardName(cardName);
            card.setDescription(description.getText().toString().trim());
            try
            {
                card.setCardConfigJSONArray(new JSONArray().put(new JSONObject()
                        .put("service", card.getServiceName())
                        .put("entityId", result != null ? result.getEntityID() : callout.getEntityID())
                        .put("portalId", result != null ? result.getPortalID() : callout.getAccountID())));
            }
            catch (JSONException e)
            {
                ErrorLogger.log(e);
                return;
            }
            // The application context is captured so the toast callbacks do not depend on the
            // fragment still being attached.
            final android.content.Context context = getContext().getApplicationContext();
            OAuthPoster.post(new BookmarkCardRequestParam("/api/v1/gsupdatecards", card, "savecard").buildUri(), null, new StringCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    Toast.makeText(context, StringRes.searchsdk_saved_search_success, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(AuthError error)
                {
                    Toast.makeText(context, StringRes.searchsdk_saved_search_failure, Toast.LENGTH_SHORT).show();
                }
            });
            // The dialog closes right after the post is sent, without waiting for the response.
            // The outcome is shown only through the toast.
            dialog.dismiss();
        }));
        dialog.show();
    }
}
