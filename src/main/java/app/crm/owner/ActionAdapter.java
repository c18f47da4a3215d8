/*
 * Shows a vertical list of ActionItem rows, each with a localized title and an icon, and reports a
 * tapped row to the ActionListener as that row's localized title text. The caller therefore
 * identifies the chosen action by comparing that text with string resources. The list passed in is
 * kept by reference, so the caller and the adapter see the same items.
 */
package app.crm.owner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import callbacks.ActionListener;

import com.zoho.searchsdk.view.ZOSTextView;

import contactactions.ActionItem;

import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    Context context;
    ActionListener listener;
    List<ActionItem> items;
    /**
     * Overwritten on each bind with the row just bound, so it only ever holds the most recently
     * bound item.
     */
    ActionItem currentItem;


    public ActionAdapter(Context context, List<ActionItem> items, ActionListener listener){
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int i) {
        currentItem = items.get(i);
        holder.textView.setText(context.getString(currentItem.getTitleRes()));
        holder.imageView.setImageResource(currentItem.getIconRes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at tap time using the position captured at bind, so if
                // the list changed without a rebind, the title at that index now is what gets
                // reported.
                listener.onAction(context.getString(items.get(i).getTitleRes()));
            }
        });
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView itself attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_action_cliq_action_element,parent,false);
        return new ActionViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the title and icon views once per inflated row so binding does not search the view
     * tree again.
     */
    public class ActionViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ZOSTextView textView;
        ImageView imageView;

        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            textView = (ZOSTextView) itemView.findViewById(ViewIds.action_text);
            imageView = (ImageView) this.itemView.findViewById(ViewIds.action_image);
        }
    }

}
