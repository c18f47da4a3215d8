/*
 * Shows a bottom sheet for choosing the flag of one mail. onCreateDialog reads the account, entity
 * and current flag ids from a view model shared through the activity, preferring the callout view
 * model and falling back to the result view model, shows a shimmer placeholder, and asks
 * OwnerLabelCache for the account's flags. When they arrive, showFlags installs a MailFlagAdapter
 * or shows a no-flags message, and offers a clear button when a flag is set; clearFlag posts an
 * addflag request with flag id "0". Successful changes are written into the result view model,
 * followed by a toast and dismissal; failures show a generic error toast.
 */
package app.crm.owner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.BottomSheetDialogBase;
import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import callbacks.ActionCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.MailFlag;
import com.zoho.searchsdk.cache.OwnerLabelCache;
import com.zoho.searchsdk.fragments.callout.MailCalloutFragment;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;

import app.callout.CalloutError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MailFlagDialog extends BottomSheetDialogBase {

    private BottomSheetDialog dialog;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private MailFlagAdapter adapter;
    private TextView titleView;
    private TextView errorView;
    private ShimmerFrameLayout shimmerView;
    ProgressBar progressBar;
    private TextView actionButton;

    MailCalloutViewModel calloutViewModel;
    MailResultViewModel resultViewModel;

    String accountId;
    String entityId;
    String flagId;

    List<MailFlag> flags = new ArrayList<>();

    LinkedHashMap<Integer, String> flagNames;
    /**
     * Taken from the shared view model rather than from the fragment; every toast in this dialog
     * uses it.
     */
    private Context context;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if(getContext()!=null && isAdded()) {
            dialog = new BottomSheetDialog(getContext());
            flagNames = new LinkedHashMap<>();
            this.inflater = LayoutInflater.from(getContext());
        }
        View view = inflater.inflate(LayoutRes.searchsdk_bottom_action_dialog_meldalor, null);
        if(getActivity()!=null) {
            MailCalloutFragment.MailActionViewModel mailActionViewModel = new ViewModelProvider(getActivity()).get(MailCalloutFragment.MailActionViewModel.class);
            calloutViewModel = mailActionViewModel.getCalloutViewModel();
            resultViewModel = mailActionViewModel.getResultViewModel();
            context = mailActionViewModel.getContext();
            // The callout view model wins when both exist; when both are null the three ids stay
            // null.
            if (calloutViewModel != null) {
                accountId = calloutViewModel.getAccountID();
                entityId = calloutViewModel.getEntityID();
                // Converted to text for string comparison; a flag id of 0 becomes "0", which
                // showFlags reads as no flag set.
                flagId = String.valueOf(calloutViewModel.getFlagid());
            } else if (resultViewModel != null) {
                accountId = resultViewModel.getPortalID();
                entityId = resultViewModel.getEntityID();
                flagId = String.valueOf(resultViewModel.getFlagId());
            }
        }
        else{
            dialog.dismiss();
            Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
        }
        // Must run before titleView is used here and before showFlags, which relies on the views
        // it looks up.
        bindViews(view);
        titleView.setText(StringRes.searchsdk_service_flags);
        dialog.setContentView(view);

        // Once shown, the sheet is forced fully open and skips the collapsed state; the null check
        // covers a sheet view that is not found.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = (FrameLayout) MailFlagDialog.this.dialog.findViewById(ViewIds.design_bottom_sheet);
                if(bottomSheet!=null){
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                }
            }
        });

        // Both branches touch the UI only while the fragment still has a context and is added, so
        // a late reply after the sheet is gone does nothing.
        OwnerLabelCache.INSTANCE.getMailFlags(accountId, new OwnerLabelCache.MailFlagCallback() {
            @Override
            public void onError(CalloutError error) {
                if(getContext()!=null && isAdded()) {
                    Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(List<MailFlag> flags) {
                if(getContext()!=null && isAdded()) {
                    // Replaces the empty starting list with the cached flags before building the
                    // adapter from it.
                    MailFlagDialog.this.flags = flags;
                    showFlags();
                }
            }
        });

        return dialog;
    }

    private void showFlags(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // An empty flag list shows the no-flags message in place of the list, and the clear button
        // stays hidden.
        if(flags.size()!=0) {
            adapter = new MailFlagAdapter(flags, flagId, entityId, accountId, new ActionCallback() {
                @Override
                public void onFlagUpdated(int id) {
                    // With no result view model the success is silent: no toast and the sheet
                    // stays open.
                    MailResultViewModel resultViewModel = MailFlagDialog.this.resultViewModel;
                    if (resultViewModel != null) {
                        resultViewModel.updateFlag(id);
                        Toast.makeText(context, StringRes.searchsdk_service_flag_is_updated, Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                }

                @Override
                public void onLabelAdded(String id) {
                    //Ignoring labels
                }

                @Override
                public void onLabelRemoved(String id) {
                    //Ignoring labels
                }

                @Override
                public void onError() {
                    // Uses the same generic error text for failed network calls, failed status and
                    // unreadable replies.
                    Toast.makeText(MailFlagDialog.this.context, StringRes.searchsdk_error_sorry_something_went_wrong, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPendingCountChanged(int count) {
                    //Ignoring loader
                }

            });

            shimmerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // "0" means no flag is set, so the clear button is hidden; any other id shows it in
            // red.
            if(!flagId.equals("0")) {
                actionButton.setVisibility(View.VISIBLE);
                if(getContext()!=null && isAdded()) {
                    actionButton.setTextColor(getContext().getColor(ColorRes.searchsdk_red));
                }
            }
            else {
                actionButton.setVisibility(View.GONE);
            }
            recyclerView.setAdapter(adapter);
        }
        else{
            shimmerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(StringRes.searchsdk_no_flags_found);
        }

        // Sets the sheet half expanded and then shows it; the show listener expands it fully. If
        // the sheet view is not found, show is not called here.
        FrameLayout bottomSheet = dialog.findViewById(ViewIds.design_bottom_sheet);
        if(bottomSheet!=null) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            dialog.show();
        }

        // The listener is set in both branches, but the button is only visible when flags exist
        // and one is set.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFlag();
            }
        });
    }

    public void clearFlag() {
        // Clearing reuses the addflag action with flag id "0"; on success 0 is written into the
        // result view model, matching the "0" that showFlags treats as unflagged.
        String url = new ActionRequest.FlagBuilder().setAccountId(accountId).setEntityId(entityId).setFlagId("0").setAction("addflag").build().toUrl();

        OAuthPoster.post(url, null, new StringCallback() {
            @Override
            public void onError(AuthError error) {
                Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    ValueHolder status = new ValueHolder();
                    status.setValue(json.optString("status"));
                    // Same success rule as the flag list: only a "status" of "SUCCESS" counts, and
                    // a missing status reads as an empty string.
                    if(status.getValue().equals("SUCCESS")){
                        MailResultViewModel resultViewModel = MailFlagDialog.this.resultViewModel;
                        if (resultViewModel != null) {
                            resultViewModel.updateFlag(0);
                            Toast.makeText(context, StringRes.searchsdk_service_flag_is_updated, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
                    }
                } catch(JSONException e){
                    Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Looks up all views and sets the loading state, with only the shimmer visible, until
     * showFlags swaps in the list or the error message.
     */
    public void bindViews(View view){
        recyclerView = (RecyclerView) view.findViewById(ViewIds.attendees_recycler_view);
        titleView = (TextView) view.findViewById(ViewIds.dialog_title);
        shimmerView = (ShimmerFrameLayout) view.findViewById(ViewIds.shimmer_view_container);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
        actionButton = (TextView) view.findViewById(ViewIds.dialog_button);
        errorView = (TextView) view.findViewById(ViewIds.error_message);
        errorView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        shimmerView.setVisibility(View.VISIBLE);
    }
}
