/*
 * Binds contact results: full name, an optional email row, one phone line (mobile, else
 * extension), an optional department, and a photo loaded by ImageLoader. The selected row is kept
 * in the shared per-service config from ServiceRegistry rather than in this adapter. Clicks read
 * and write that position and, in the multipane layout, refresh the row that lost selection.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import images.ImageLoader;

import java.util.List;

public class PeopleResultAdapter extends SearchResultsAdapter {

    private int selectedResultPosition;
    private boolean openFirstResult = true;
    private int temp = 0;

    public PeopleResultAdapter(Context context, String module_id, List<SearchResultViewModel> viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, module_id, viewModelList, metaData, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ResultViewHolder) {
            ResultViewHolder holder = (ResultViewHolder) viewHolder;
            ContactTypeResultViewModel model = (ContactTypeResultViewModel) getItem(i);
            holder.title.setText(model.getFullName());
            // Each optional row is set visible or gone on every bind because holders are recycled.
            // Skipping the GONE branch would leave a previous contact's email showing.
            if (StringUtils.isNotEmpty(model.getEmail())) {
                holder.subtitleLayout.setVisibility(View.VISIBLE);
                holder.subtitle.setText(model.getEmail());
            }
            else {
                holder.subtitleLayout.setVisibility(View.GONE);
            }
            // Mobile wins over extension: a contact with mobile "555" and extension "12" shows
            // only 555 with the mobile icon. Either one brings in the third row and replaces the
            // layout params with wrap-content size, a 4dp left margin and a 12dp right margin,
            // converted to pixels.
            if (StringUtils.isNotEmpty(model.getMobile())) {
                holder.showThirdRow();
                holder.subtitle2.setVisibility(View.VISIBLE);
                holder.subtitle2.setText(model.getMobile());
                holder.subtitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DimensionUtils.dpToPxWithContext(4,context) , 0,DimensionUtils.dpToPxWithContext(12,context), 0);
                holder.subtitle2.setLayoutParams(params);
            } else if (StringUtils.isNotEmpty(model.getExtn())) {
                holder.showThirdRow();
                holder.subtitle2.setVisibility(View.VISIBLE);
                holder.subtitle2.setText(model.getExtn());
                holder.subtitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_extn, 0, 0, 0);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12, context), 0);
                holder.subtitle2.setLayoutParams(params);
            } else {
                holder.subtitle2.setVisibility(View.GONE);
            }
            // The department sits beside the phone line in the same third row and is decided
            // independently, so it can show even when no number does.
            if (StringUtils.isNotEmpty(model.getDeptNme())) {
                holder.showThirdRow();
                holder.subtitle2Extn.setVisibility(View.VISIBLE);
                holder.subtitle2Extn.setText(model.getDeptNme());
                holder.subtitle2Extn.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_department, 0, 0, 0);
            }else{
                holder.subtitle2Extn.setVisibility(View.GONE);
            }
            holder.folderName.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
            ImageLoader.load(model.getPhoto(),holder.image,context);

            KeywordHighlighter.highlightKeywords(model.getFullName(), getQuery(), holder.title);

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In single-pane mode every tap opens the contact. In multipane a tap on the
                    // row that is already selected does nothing. The position i is the one
                    // captured when the row was bound.
                    if (!SearchSdk.isMultipaneView() || ServiceRegistry.getConfig(serviceName).getSelectedPosition() != i) {
                        // The old selection is saved before it is overwritten so that row can be
                        // redrawn. With row 2 selected, a tap on row 5 stores 2 here, sets 5,
                        // opens the profile, then notifies row 2.
                        temp = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        ServiceRegistry.getConfig(serviceName).setSelectedPosition(i);
                        ViewBindingUtils.bindSearchResult(context, model, holder.image, "profile", holder.rootView);
                        if (SearchSdk.isMultipaneView()) {
                            notifyItemChanged(temp);
                        }
                    }
                }
            });
        }
    }
}
