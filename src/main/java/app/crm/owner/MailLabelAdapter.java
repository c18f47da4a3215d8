/*
 * Lists mail labels with their colors and shows a check mark on each label whose id is in
 * appliedLabelIds. A tap toggles that label: if it is applied, a "removelabel" request is posted,
 * otherwise "addlabel", through OAuthPoster, and pendingCount tracks requests in flight exactly as
 * in the flag list. On a "SUCCESS" status the listener gets onLabelRemoved or onLabelAdded and the
 * row's check mark is updated directly; other replies, bad JSON or network errors call onError.
 * The listener can keep appliedLabelIds in step, since the list is shared with the caller; a later
 * tap or rebind reads whatever it holds then.
 */
package app.crm.owner;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import callbacks.ActionCallback;

import com.zoho.search.android.client.model.callout.MailLabel;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MailLabelAdapter extends RecyclerView.Adapter<MailLabelAdapter.LabelViewHolder>{

    private List<MailLabel> labels;
    /**
     * The empty initial list is replaced by the constructor argument, which is the caller's list
     * kept by reference.
     */
    ArrayList<String> appliedLabelIds = new ArrayList<>();
    private int pendingCount = 0;

    private String entityId;
    private String accountId;
    private ActionCallback listener;
    /**
     * Overwritten on each bind, so it only holds the most recently bound label.
     */
    private MailLabel currentLabel;

    public MailLabelAdapter(List<MailLabel> labels, ArrayList<String> appliedLabelIds, String entityId, String accountId, ActionCallback listener){
        this.labels = labels;
        this.entityId = entityId;
        this.accountId = accountId;
        this.appliedLabelIds = appliedLabelIds;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, final int position) {
        currentLabel = labels.get(position);
        holder.textView.setText(currentLabel.getName());
        holder.colorIcon.setVisibility(View.VISIBLE);
        // Uses equals on id strings, so a label is marked exactly when its id is present in the
        // list.
        holder.selectedIcon.setVisibility(appliedLabelIds.contains(labels.get(position).getId())?View.VISIBLE:View.GONE);
        // The label color must be text that Color.parseColor accepts, such as "#RRGGBB"; anything
        // else throws IllegalArgumentException.
        holder.colorIcon.setColorFilter(Color.parseColor(currentLabel.getColor()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided at tap time: if label "7" is in appliedLabelIds the action becomes
                // "removelabel", otherwise "addlabel".
                final boolean removing = appliedLabelIds.contains(labels.get(position).getId());
                String url = new ActionRequest.LabelBuilder().setAccountId(accountId).setEntityId(entityId).setLabelId(labels.get(position).getId()).setAction(removing?"removelabel":"addlabel").build().toUrl();
                pendingCount++;
                listener.onPendingCountChanged(pendingCount);
                OAuthPoster.post(url, null, new StringCallback() {
                    @Override
                    public void onError(AuthError error) {
                        pendingCount--;
                        listener.onPendingCountChanged(pendingCount);
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            ValueHolder status = new ValueHolder();
                            status.setValue(json.optString("status"));
                            if (status.getValue().equals("SUCCESS")) {
                                // The action chosen at click time is applied. This adapter
                                // never edits appliedLabelIds itself.
                                if(removing){
                                    listener.onLabelRemoved(labels.get(position).getId());
                                    // The holder may have been recycled for another row before the
                                    // reply arrives; the position check changes the mark only if
                                    // it still shows this row, and otherwise the next bind redraws
                                    // it from appliedLabelIds.
                                    if (holder.getAdapterPosition() == position) holder.selectedIcon.setVisibility(View.GONE);
                                }
                                else{
                                    listener.onLabelAdded(labels.get(position).getId());
                                    if (holder.getAdapterPosition() == position) holder.selectedIcon.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                listener.onError();
                            }
                        } catch (JSONException e) {
                            listener.onError();
                        }
                        // Reached on every reply path, since the catch does not return, so each
                        // post lowers the count exactly once.
                        pendingCount--;
                        listener.onPendingCountChanged(pendingCount);
                    }
                });

            }
        });
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Same row layout as the flag list, providing text, color icon and selected mark.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_meldalor_label_element,parent,false);

       return new LabelViewHolder(view);
    }

    /**
     * Caches the name text, color icon and selected mark of one row.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ZOSTextView textView;
        ImageView colorIcon;
        ImageView selectedIcon;

       public LabelViewHolder(@NonNull View itemView) {
           super(itemView);
           this.itemView = itemView;
           textView = (ZOSTextView) itemView.findViewById(ViewIds.action_text);
           colorIcon = (ImageView) this.itemView.findViewById(ViewIds.action_image);
           selectedIcon = (ImageView) this.itemView.findViewById(ViewIds.selected_image);
       }
    }

}
