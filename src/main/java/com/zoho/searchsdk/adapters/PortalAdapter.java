/*
 * Lists portals as checkboxes, records which ones the user enables, and keeps at least one
 * enabled. Edits go to snapshot, a separate list holding the same PortalInfo objects as portals,
 * so setEnabled through it is seen through both lists. checkedCount is rebuilt from snapshot on
 * every bind and then adjusted by each accepted toggle. Callers read getSnapshot, isChanged and
 * getCheckedCount to learn the outcome, and can reset the flag with setChanged.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToggleListener;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import com.zoho.search.android.client.model.widgetdata.PortalInfo;
import com.zoho.searchsdk.view.ZOSCheckBox;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

public class PortalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PortalInfo> portals;
    /**
     * A new list filled by addAll, so it shares element objects with portals but is indexed on its
     * own. Its positions line up with portals as long as portals is not resized or reordered after
     * construction.
     */
    private List<PortalInfo> snapshot;
    /**
     * Set on the first accepted toggle and cleared only by setChanged.
     */
    private boolean changed;
    /**
     * Starts at zero and reflects the enabled portals only once a row has been bound.
     */
    private int checkedCount;
    private Context context;

    public PortalAdapter(Context context, List<PortalInfo> portals) {
        this.context = context;
        this.portals = portals;
        snapshot = new ArrayList<>();
        snapshot.addAll(portals);
        checkedCount = 0;
        changed = false;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PortalViewHolder(this, new ZOSCheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PortalViewHolder viewHolder = (PortalViewHolder) holder;
        PortalInfo portalInfo = portals.get(position);
        viewHolder.checkBox.setText(portalInfo.getPortalName());
        viewHolder.checkBox.setCheckBox(portalInfo.isEnabled());
        // Recounts enabled portals as rows bind. The toggle guard reads this count.
        checkedCount = countEnabledPortals();
        if (portalInfo.getAccountAddedDate() != null && !portalInfo.getAccountAddedDate().isEmpty()) {
            // The date string follows the localized label with one space between them; a null or
            // empty date hides this line.
            viewHolder.subText.setText(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_settings_account_added_on) + " " + portalInfo.getAccountAddedDate());
            viewHolder.subText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subText.setVisibility(View.GONE);
        }
        if (portalInfo.isAuthError()) {
            // Portals with an auth error show a second line asking the user to reauthorise.
            viewHolder.subText2.setVisibility(View.VISIBLE);
            viewHolder.subText2.setText(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_settings_reauthorise));
        } else {
            viewHolder.subText2.setVisibility(View.GONE);
        }
        viewHolder.checkBox.setOnCheckChangedListener(new ToggleListener() {
            @Override
            public void onToggled(boolean isChecked) {
                // At least one portal must stay enabled
                if (!isChecked && checkedCount <= 1) {
                    // Example: with two portals enabled, turning one off drops the count to 1.
                    // Turning off the other then hits this branch, which sets the box back to
                    // checked and leaves snapshot and changed untouched.
                    viewHolder.checkBox.setCheckBox(true);
                } else {
                    // The position captured at bind time indexes snapshot directly.
                    snapshot.get(position).setEnabled(isChecked);
                    changed = true;
                    if (isChecked) {
                        checkedCount++;
                    } else {
                        checkedCount--;
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return portals.size();
    }

    private int countEnabledPortals() {
        int count = 0;
        for (PortalInfo info : snapshot) {
            if (info.isEnabled()) {
                count++;
            }
        }
        return count;
    }

    public List<PortalInfo> getSnapshot() {
        // Returns the live list, so later toggles keep changing what the caller holds.
        return this.snapshot;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public class PortalViewHolder extends RecyclerView.ViewHolder {

        ZOSCheckBox checkBox;
        ZOSTextView subText;
        ZOSTextView subText2;


        public PortalViewHolder(PortalAdapter portalAdapter, ZOSCheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
            subText = (ZOSTextView) checkBox.findViewById(ViewIds.sub_text);
            subText2 = (ZOSTextView) checkBox.findViewById(ViewIds.sub_text2);
            // Reads the enclosing adapter's portals when the holder is created. With one portal or
            // none, clicks are cleared, so a sole portal can never be toggled off.
            if (portals.size() <= 1) {
                this.checkBox.clearClickListener();
            } else {
                this.checkBox.setClickListener();
            }
        }
    }
}
