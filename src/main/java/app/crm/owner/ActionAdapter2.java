/*
 * Binds a list of actions into RecyclerView rows, each showing the action's localized title and a
 * tinted icon. A tapped row is reported to the ActionListener by its title text, not by the Action
 * object. The view holder hides the sub-text view when it is created, so each row shows one line
 * of text.
 */
package app.crm.owner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.view.ZOSTextView;

import app.actions.Action;
import app.listeners.ActionListener;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import java.util.List;

/**
 * Adapter that shows a list of actions with their icons.
 */
public class ActionAdapter2 extends RecyclerView.Adapter<ActionAdapter2.ActionViewHolder> {

  /**
   * Overwritten on every bind, so it holds the row bound most recently, not the row that was
   * tapped.
   */
  Action currentAction;

  ActionListener actionListener;

  List<Action> actions;
  Context context;

  /**
   * Creates a new ActionAdapter2.
   *
   * @param context        The context for the adapter.
   * @param actions        The list of actions to display.
   * @param actionListener The listener for action clicks.
   */
  public ActionAdapter2(Context context, List<Action> actions,
      ActionListener actionListener) {
    this.context = context;
    this.actionListener = actionListener;
    this.actions = actions;
  }

  /**
   * The click handler calls actions.get(position) again when the row is tapped, using the position
   * captured at bind time. The listener receives getString of the title resource, so receivers
   * must compare it against the same string resources.
   */
  @Override public void onBindViewHolder(ActionViewHolder holder, final int position) {
    currentAction = actions.get(position);
    holder.textView.setText(context.getString(currentAction.getTitleRes()));
    holder.iconView.setVisibility(View.VISIBLE);
    holder.iconView.setImageResource(currentAction.getIconRes());
    // Every icon gets the same clickable-blue tint, whatever the action.
    holder.iconView.setColorFilter(context.getColor(ColorRes.searchsdk_clickable_blue));
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        actionListener.onActionSelected(context.getString(actions.get(position).getTitleRes()));
      }
    });
  }

  @Override public ActionAdapter2.ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_action_element, parent, false);
    return new ActionViewHolder(view);
  }

  @Override public int getItemCount() {
    return actions.size();
  }

  public class ActionViewHolder extends RecyclerView.ViewHolder {

    View itemView;
    ZOSTextView textView;
    ZOSTextView subTextView;
    ImageView iconView;

    public ActionViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      textView = this.itemView.findViewById(ViewIds.action_text);
      subTextView = this.itemView.findViewById(ViewIds.action_sub_text);
      // Hidden here once per holder, so no binding path ever fills or shows the sub-text.
      subTextView.setVisibility(View.GONE);
      iconView = this.itemView.findViewById(ViewIds.action_image);
    }
  }
}
