/*
 * Shows a bottom sheet of one account's mail labels so the user can select or deselect them for
 * one entity. onCreateDialog reads the account id, entity id and already selected label ids from
 * an activity-scoped view model, preferring the callout view model over the result one. It then
 * asks OwnerLabelCache for the account's labels. The success callback fills labels and calls
 * setupLabelList, which replaces the shimmer placeholder with either the list or a no-labels
 * message. Selection changes reported by MailLabelAdapter are applied to selectedLabelIds.
 */
package app.crm.owner;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.MailLabel;
import com.zoho.searchsdk.cache.OwnerLabelCache;
import com.zoho.searchsdk.fragments.callout.MailCalloutFragment;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;

import app.calendar.BottomSheetDialogBase;
import app.callout.CalloutError;
import app.listeners.LabelListener;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.resources2.IdRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MailLabelDialog extends BottomSheetDialogBase {
  /**
   * Filled only by the cache success callback and appended to before setupLabelList reads it;
   * nothing shown here clears it.
   */
  List<MailLabel> labels = new ArrayList<>();
  private MailLabelAdapter labelAdapter;
  private RecyclerView recyclerView;
  private ShimmerFrameLayout shimmerView;
  private TextView dialogTitle;
  ProgressBar progressBar;
  private TextView errorMessage;
   LinkedHashMap<Integer, String> labelNames;
   String accountId, entityId;
  /**
   * Replaced by the view model's list in onCreateDialog, then edited in place by the adapter
   * listener's select and deselect callbacks.
   */
  ArrayList<String> selectedLabelIds = new ArrayList<>();
  MailCalloutViewModel calloutViewModel;
  MailResultViewModel resultViewModel;
  private Context context;
  private BottomSheetDialog dialog;
  private LayoutInflater inflater;

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog and inflater are created only while the fragment is attached and has a context.
    if (getContext() != null && isAdded()) {
      dialog = new BottomSheetDialog(getContext());
      labelNames = new LinkedHashMap<>();
      inflater = LayoutInflater.from(getContext());
    }
    @SuppressLint("InflateParams") View contentView =
        inflater.inflate(LayoutRes.searchsdk_bottom_action_dialog_meldalor, null);
    bindViews(contentView);
    // The view model is scoped to the hosting activity, so it carries whatever was stored there
    // before this sheet opened. Without an activity, the code shows an error toast and dismisses.
    if (getActivity() != null) {
      MailCalloutFragment.MailActionViewModel mailActionViewModel =
          new ViewModelProvider(getActivity()).get(MailCalloutFragment.MailActionViewModel.class);
      calloutViewModel = mailActionViewModel.getCalloutViewModel();
      context = mailActionViewModel.getContext();
      resultViewModel = mailActionViewModel.getResultViewModel();
      if (calloutViewModel != null) {
        accountId = calloutViewModel.getAccountID();
        entityId = calloutViewModel.getEntityID();
        selectedLabelIds = calloutViewModel.getSelectedLabelIdList();
      } else if (resultViewModel != null) {
        accountId = resultViewModel.getPortalID();
        entityId = resultViewModel.getEntityID();
        selectedLabelIds = resultViewModel.getSelectedLabelIdList();
      }
    } else {
      Toast.makeText(context,StringRes.something_went_wrong,Toast.LENGTH_LONG).show();
      dialog.dismiss();
    }
    dialogTitle.setText(StringRes.searchsdk_service_tags);
    dialog.setContentView(contentView);
    // On show, the sheet opens fully expanded and skips the collapsed state, so dragging it down
    // hides it instead of leaving a peeking strip.
    dialog.setOnShowListener(dialogInterface -> {
      FrameLayout bottomSheet = dialog.findViewById(IdRes.design_bottom_sheet);
      if (bottomSheet != null) {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
      }
    });
    // Labels are requested by accountId alone; entityId is only handed on to the adapter.
    OwnerLabelCache.INSTANCE.getMailLabels(accountId, new OwnerLabelCache.MailLabelCallback() {
      @Override public void onSuccess(List<MailLabel> mailLabels) {
        labels.addAll(mailLabels);
        setupLabelList();
      }

      @Override public void onError(CalloutError error) {
        if (getContext() != null && isAdded()) {
          // A "noLabel" error is treated like an empty result and shows the same message as
          // setupLabelList's empty branch. Any other error shows a toast and closes the sheet. The
          // attached check skips all UI work once the fragment is gone.
          if (error.getMessage().equals("noLabel")) {
            shimmerView.setVisibility(View.GONE);
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(StringRes.searchsdk_no_labels_found);
          } else {
            Toast.makeText(context,StringRes.something_went_wrong,Toast.LENGTH_LONG).show();
            dialog.dismiss();
          }
        }
      }
    });
    return dialog;
  }



  private void setupLabelList() {
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // Both branches hide the shimmer. With at least one label, the adapter receives the current
    // selection and both ids and reports changes through the listener below.
    if(labels.size()!=0) {
      labelAdapter =
        new MailLabelAdapter(labels, selectedLabelIds, entityId, accountId, new LabelListener() {
          @Override public void onPendingCountChanged(int count) {
            // The spinner is visible while count is above zero; for example, 1 shows it and 0
            // hides it.
            progressBar.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
          }

          @Override public void onError() {
            Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
          }

          @Override public void onLabelCountChanged(int count) {

          }

          @Override public void onLabelSelected(String labelId) {
            // The contains check keeps the list free of duplicate ids when the same label is
            // reported as selected twice.
            if (!selectedLabelIds.contains(labelId)) selectedLabelIds.add(labelId);
          }

          @Override public void onLabelDeselected(String labelId) {
            selectedLabelIds.remove(labelId);
          }

        });
      shimmerView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setAdapter(labelAdapter);
    } else {
      shimmerView.setVisibility(View.GONE);
      errorMessage.setVisibility(View.VISIBLE);
      errorMessage.setText(StringRes.searchsdk_no_labels_found);
    }
    // After loading, the sheet is set to half-expanded and shown again. If the bottom-sheet view
    // is not found, neither step runs.
    FrameLayout bottomSheet =dialog.findViewById(ViewIds.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
      dialog.show();
    }

  }
  /**
   * Must run before the cache request, because both callbacks use these views. Starts the sheet in
   * its loading state: shimmer visible, list and message hidden.
   */
  public void bindViews(View view){
    recyclerView = view.findViewById(ViewIds.attendees_recycler_view);
    dialogTitle = view.findViewById(ViewIds.dialog_title);
    shimmerView = view.findViewById(ViewIds.shimmer_view_container);
    progressBar = view.findViewById(ViewIds.progress_bar);
    errorMessage = view.findViewById(ViewIds.error_message); errorMessage.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    shimmerView.setVisibility(View.VISIBLE);
  }
}
