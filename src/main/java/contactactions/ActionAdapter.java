package contactactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

/** One row per action a search result or callout offers; a tap hands the action to the listener. */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {
    private final List<CalloutAction> actions = new ArrayList<>();
    private final ActionClickListener listener;

    public ActionAdapter(Context context, SearchResultViewModel resultModel, ActionClickListener listener) {
        this(resultModel.getActionList(), listener);
    }

    public ActionAdapter(Context context, CalloutViewModel calloutModel, ActionClickListener listener) {
        this(calloutModel.getActionList(), listener);
    }

    public ActionAdapter(Context context, List<CalloutAction> actions, ActionClickListener listener) {
        this(actions, listener);
    }

    private ActionAdapter(List<?> actionList, ActionClickListener listener) {
        this.listener = listener;
        if (actionList != null) {
            for (Object action : actionList) {
                if (action instanceof CalloutAction) {
                    actions.add((CalloutAction) action);
                }
            }
        }
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.searchsdk_action_element, parent, false));
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        final CalloutAction action = actions.get(position);
        if (action.getTitleRes() != 0) {
            holder.textView.setText(action.getTitleRes());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClick(action);
            }
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        final ZOSTextView textView;

        ActionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.action_text);
            itemView.findViewById(ViewIds.action_sub_text).setVisibility(View.GONE);
            itemView.findViewById(ViewIds.action_image).setVisibility(View.GONE);
        }
    }
}
