/*
 * Binds a list of labels to rows showing a name, a colored icon and a check mark for labels whose
 * ids are in selectedLabelIds. Each tap posts an add or remove action for that label and entity,
 * chosen by whether the id is currently selected. Progress is reported through pendingRequests. On
 * a SUCCESS status the callback is told which id was added or removed, and the caller updates the
 * shared list, so later binds and taps see the change.
 */
package app.crm.owner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.labels.LabelCallback;
import logging.ErrorLogger;
import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.callout.MeldaLorLabel;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists MeldaLor labels for one entity. Tapping a row adds or removes that label on the server.
 * Check marks come from selectedLabelIds, a list owned by the caller.
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    /**
     * Replaced by the constructor with the caller's list; the adapter reads it but never modifies
     * it itself.
     */
    ArrayList<String> selectedLabelIds = new ArrayList<>();
    /**
     * Holds the label currently being bound and is read only for that row's icon color.
     */
    private MeldaLorLabel currentLabel;
    private String entity_id, portal_id;
    private List<MeldaLorLabel> labels;
    private Context context;
    private LabelCallback callback;
    /**
     * Number of posts in flight. It is incremented before each post and decremented once per
     * response, error or not, so the caller can show a busy indicator while it is above zero.
     */
    private int pendingRequests = 0;

    public LabelAdapter(Context context, List<MeldaLorLabel> labels, ArrayList<String> selectedLabelIds, String entity_id, String portal_id, LabelCallback callback) {
        this.context = context;
        this.labels = labels;
        this.entity_id = entity_id;
        this.portal_id = portal_id;
        this.selectedLabelIds = selectedLabelIds;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {

        return labels.size();
    }

    /**
     * position is captured final for the click listener, so the handler acts on the label that was
     * at that index when the row was bound.
     */
    @Override
    public void onBindViewHolder(LabelViewHolder holder, final int position) {

        MeldaLorLabel label = labels.get(position);
        currentLabel = label;

        holder.labelText.setText(label.getName());
        holder.iconImage.setVisibility(View.VISIBLE);
        if (selectedLabelIds.contains(labels.get(position).getId())) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }

        // getColor must return a hex value without the leading hash, so "ff8800" becomes
        // "#ff8800"; any other form makes parseColor throw.
        holder.iconImage.setColorFilter(Color.parseColor("#" + currentLabel.getColor()));
        holder.rootView.setOnClickListener(v -> {
            // Whether the tap removes or adds is fixed here, before the request, from the current
            // selection.
            final boolean removing = selectedLabelIds.contains(labels.get(position).getId());
            String endpoint = new ActionRequest.Builder()
                    .setPortalId(portal_id)
                    .setEntityId(entity_id)
                    .setLabelId(labels.get(position).getId())
                    .setAction(removing ? "removelabel" : "addlabel")
                    .build().toUrl();

            pendingRequests++;
            callback.onPendingCountChanged(pendingRequests);

            OAuthPoster.post(endpoint,null,new StringCallback(){
                @Override
                public void onError(AuthError error) {
                    pendingRequests--;
                    callback.onPendingCountChanged(pendingRequests);
                    ErrorLogger.logMessage(error.toString());
                    callback.onError();
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        ValueHolder statusHolder = new ValueHolder();
                        statusHolder.setValue(json.optString("status"));
                        // optString yields an empty string for a missing status. That is treated
                        // like any other non-SUCCESS reply and reported as an error.
                        if(statusHolder.getValue().equals("SUCCESS")){
                            // The action chosen at tap time is applied; the list
                            // itself changes only through the callback.
                            if (removing) {
                                callback.onLabelRemoved(labels.get(position).getId());
                                // The holder may have been recycled for another row while the
                                // request ran, so the check mark changes only if it still shows
                                // this position.
                                if (holder.getAdapterPosition() == position) {
                                    holder.selectedImage.setVisibility(View.GONE);
                                }
                            } else {
                                callback.onLabelAdded(labels.get(position).getId());
                                if (holder.getAdapterPosition() == position) {
                                    holder.selectedImage.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            callback.onError();
                        }
                    } catch (JSONException e){
                        callback.onError();
                        ErrorLogger.logException(e);
                    }
                    // Runs after the success, failure and parse-error branches alike, balancing
                    // the increment made at tap time.
                    pendingRequests--;
                    callback.onPendingCountChanged(pendingRequests);
                }
            });
        });

    }


    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_meldalor_label_element, parent, false);
        LabelViewHolder LabelViewHolder = new LabelViewHolder(row);
        return LabelViewHolder;
    }


    public class LabelViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView labelText;
        ImageView iconImage, selectedImage;
        View rootView;


        public LabelViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;
            labelText = itemView.findViewById(ViewIds.action_text);
            iconImage = rootView.findViewById(ViewIds.action_image);
            selectedImage = rootView.findViewById(ViewIds.selected_image);

        }
    }
}
