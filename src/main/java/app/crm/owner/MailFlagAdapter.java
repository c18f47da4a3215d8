/*
 * Lists mail flags, marks the one whose id equals currentFlagId, and tints each flag icon with a
 * color derived from its numeric id. Tapping a row posts an "addflag" request for that flag
 * through OAuthPoster and reports to the ActionCallback. pendingCount counts requests in flight:
 * it rises before each post and falls once the reply or error is handled, and each change is
 * reported through onPendingCountChanged. A reply counts as success only when its JSON "status" is
 * "SUCCESS", which calls onFlagUpdated with the flag id as an int; any other reply, bad JSON or a
 * network error calls onError.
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
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import callbacks.ActionCallback;

import com.zoho.search.android.client.model.callout.MailFlag;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.List;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MailFlagAdapter extends RecyclerView.Adapter<MailFlagAdapter.MailFlagViewHolder>{

    /**
     * Compared with each flag id as a string; it is not changed after a successful tap, so the
     * check mark stays on the old flag until the caller rebuilds the list.
     */
    String currentFlagId;
    /**
     * Several taps can be in flight at once; with two pending posts the listener sees 1, 2, then 1
     * and 0 as the replies arrive.
     */
    private int pendingCount = 0;
    private List<MailFlag> flags;
    private String entityId;
    private String accountId;
    private ActionCallback listener;

    public MailFlagAdapter(List<MailFlag> flags, String currentFlagId, String entityId, String accountId, ActionCallback listener){
        this.flags = flags;
        this.entityId = entityId;
        this.accountId = accountId;
        this.currentFlagId = currentFlagId;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return flags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MailFlagViewHolder holder, final int position) {

        MailFlag flag = flags.get(position);
        holder.textView.setText(flag.getName());
        holder.flagIcon.setVisibility(View.VISIBLE);
        if(flag.getId().equals(currentFlagId)){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
        holder.flagIcon.setImageResource(DrawableRes.searchsdk_mail_flaged);
        // Flag ids must be decimal integer text, since Integer.parseInt throws
        // NumberFormatException otherwise, and Color.parseColor throws IllegalArgumentException if
        // the derived color string is not one it recognizes.
        holder.flagIcon.setColorFilter(Color.parseColor(FilterUtil.getHexColor(Integer.parseInt(flag.getId()))));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag id is read again at tap time from the position captured at bind.
                String url = new ActionRequest.FlagBuilder().setAccountId(accountId).setEntityId(entityId).setFlagId(flags.get(position).getId()).setAction("addflag").build().toUrl();
                pendingCount++;
                listener.onPendingCountChanged(pendingCount);
                OAuthPoster.post(url, null, new StringCallback() {
                    @Override
                    public void onError(AuthError error) {
                        // The count is lowered and reported before onError, so the listener sees
                        // the updated count first.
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
                            // optString gives an empty string when "status" is missing, so such a
                            // reply falls to onError.
                            if (status.getValue().equals("SUCCESS")) {
                                listener.onFlagUpdated(Integer.parseInt(flags.get(position).getId()));
                            } else {
                                listener.onError();
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object is treated like a failed status.
                            listener.onError();
                        }
                        // Reached after success, failed status and JSON failure alike, since the
                        // catch does not return, so each post lowers the count exactly once.
                        pendingCount--;
                        listener.onPendingCountChanged(pendingCount);
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public MailFlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the same row layout as the label list, which provides the text, icon and
        // selected-mark views.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_meldalor_label_element,parent,false);

        return new MailFlagViewHolder(view);
    }

    /**
     * Caches the name text, flag icon and selected mark of one row.
     */
    public class MailFlagViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ZOSTextView textView;
        ImageView flagIcon;
        ImageView selectedIcon;

        public MailFlagViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            textView = (ZOSTextView) itemView.findViewById(ViewIds.action_text);
            flagIcon = (ImageView) this.itemView.findViewById(ViewIds.action_image);
            selectedIcon = (ImageView) this.itemView.findViewById(ViewIds.selected_image);
        }
    }

}
