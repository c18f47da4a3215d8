/*
 * Shows a portal's labels in a bottom sheet, marking those already on one entity. onCreateDialog
 * binds the views with a shimmer visible, reads the entity, portal and selected ids from the
 * arguments, and asks OwnerLabelCache for the portal's labels. On success, if the fragment is
 * still attached, showLabels builds a LabelAdapter over the label list and selectedIdList. The
 * adapter's callbacks add or remove ids in that same list, which keeps the check marks in step
 * after each server reply.
 */
package app.crm.owner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.BottomSheetDialogBase;
import app.callout.CalloutError;
import app.labels.LabelCallback;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.resources.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.MeldaLorLabel;
import com.zoho.searchsdk.cache.OwnerLabelCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bottom sheet listing a portal's MeldaLor labels, with check marks for those already on the
 * entity. Toggling is handled by LabelAdapter.
 */
public class LabelsDialog extends BottomSheetDialogBase {
    
    List<MeldaLorLabel> labelsList = new ArrayList<>();
    /**
     * Shared by reference with the adapter, which reads it to draw check marks; only the callbacks
     * in showLabels change it. onCreateDialog swaps in the list from the arguments, which is null
     * when selected_list is absent.
     */
    ArrayList<String> selectedIdList = new ArrayList<>();
    private LabelAdapter adapter;
    LinkedHashMap<Integer, String> detailsMap;
    ProgressBar progressBar;
    private TextView titleView,emptyMessage;

    private RecyclerView labelList;

    private BottomSheetDialog dialog;
    private LayoutInflater inflater;

    private ShimmerFrameLayout shimmerView;

    String portalId,entityId;


    /**
     * Must run after bindViews and after labelsList is set. With no labels, the shimmer gives way
     * to an empty message instead of a list. In both cases the sheet is set half expanded and
     * shown.
     */
    private void showLabels(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        labelList.setLayoutManager(layoutManager);


        if(labelsList.size()!=0){
            adapter = new LabelAdapter(getContext(), labelsList, selectedIdList, entityId, portalId, new LabelCallback() {
                @Override
                public void onError() {
                    if(getContext()!=null && isAdded()){
                        Toast.makeText(getContext(), StringRes.something_went_wrong,Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onSelectedCountChanged(int count) {

                }

                @Override
                public void onPendingCountChanged(int count) {
                    // The progress bar stays visible while any label request is still pending.
                    progressBar.setVisibility(count >0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onLabelAdded(String id) {
                    // Guarded so that a repeated add leaves a single copy.
                    if (!selectedIdList.contains(id)) selectedIdList.add(id);
                }

                @Override
                public void onLabelRemoved(String id) {
                    // remove drops the first matching id and does nothing when the id is absent.
                    selectedIdList.remove(id);
                }
            });

            shimmerView.setVisibility(View.GONE);
            labelList.setVisibility(View.VISIBLE);
            labelList.setAdapter(adapter);
        } else {
            shimmerView.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
            emptyMessage.setText(StringRes.searchsdk_no_labels_found);
        }

        FrameLayout bottomSheet = dialog.findViewById(ViewIds.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        dialog.show();
    }

    /**
     * Views are bound before the arguments are read, so the shimmer is visible from the start.
     * Argument keys are entity_Id, portal_Id and selected_list. Loading starts last, after the
     * dialog has its content view.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() != null && isAdded()) {
            dialog = new BottomSheetDialog(
                    getContext());
            detailsMap = new LinkedHashMap<>();
            inflater = LayoutInflater.from(getContext());
        }
        View view = inflater.inflate(LayoutRes.searchsdk_bottom_action_dialog_meldalor, null);
        bindViews(view);

        if (getArguments() != null) {
            entityId = getArguments().getString("entity_Id");
            portalId = getArguments().getString("portal_Id");
            selectedIdList = getArguments().getStringArrayList("selected_list");
        }

        titleView.setText(StringRes.searchsdk_service_labels);
        dialog.setContentView(view);

        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });

        // A Toast or view update happens only while the fragment is attached. A result that
        // arrives after detaching is still stored in labelsList, but it is not shown.
        OwnerLabelCache.MeldaLorLabelCallback callback = new OwnerLabelCache.MeldaLorLabelCallback() {
            @Override
            public void onError(CalloutError error) {
                if(getContext()!=null && isAdded()){
                    Toast.makeText(getContext(), StringRes.something_went_wrong,Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(List<MeldaLorLabel> results) {
                labelsList = results;
                if(getContext()!=null && isAdded()){
                    showLabels();
                }
            }
        };

        OwnerLabelCache.INSTANCE.getMeldaLorLabels(portalId, callback);
        return dialog;
    }


    /**
     * Sets the loading state until showLabels replaces it: shimmer visible, list and empty message
     * hidden. It must run before any other method touches these views.
     */
    public void bindViews(View view) {

        labelList = view.findViewById(ViewIds.attendees_recycler_view);
        titleView = view.findViewById(ViewIds.dialog_title);
        shimmerView = view.findViewById(ViewIds.shimmer_view_container);
        progressBar = view.findViewById(ViewIds.progress_bar);
        emptyMessage = view.findViewById(ViewIds.error_message);
        emptyMessage.setVisibility(View.GONE);

        labelList.setVisibility(View.GONE);
        shimmerView.setVisibility(View.VISIBLE);
    }




}
