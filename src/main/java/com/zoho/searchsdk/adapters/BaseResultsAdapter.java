package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;

/** Results adapter of the file and mail services (OneDrive, Outlook, Notebook): the common row, named by its parts. */
public abstract class BaseResultsAdapter extends SearchResultsAdapter {

    public BaseResultsAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
                              BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final View resultLayout;
        public final View rowLayout;
        public final ZOSTextView titleText;
        public final ZOSTextView subtitleText;
        public final ZOSTextView timeText;
        public final ZOSTextView typeText;
        public final ImageView iconView;
        public final ImageView attachmentIcon;
        public final ImageView statusIcon;
        public final ZOSTextView badgeText;
        public final View footerRow;
        public final ZOSTextView secondaryText;
        public final ZOSTextView tertiaryText;
        public final ZOSTextView modifiedTimeText;
        public final ZOSTextView detailText;
        public final ZOSTextView secondRowTitle;
        public final ZOSTextView statusText;
        public final ZOSTextView ownerCountText;
        public final ImageView milestoneIcon;
        public final View infoLayout;
        public final ZOSTextView labelText;
        public final ZOSTextView organizationText;
        public final ImageView typeIcon;

        public ResultViewHolder(@NonNull View view) {
            super(view);
            resultLayout = view;
            rowLayout = view;
            titleText = view.findViewById(ViewIds.title);
            subtitleText = view.findViewById(ViewIds.subtitle);
            timeText = view.findViewById(ViewIds.time);
            typeText = view.findViewById(ViewIds.foldername);
            iconView = view.findViewById(ViewIds.image);
            attachmentIcon = view.findViewById(ViewIds.attachment);
            statusIcon = view.findViewById(ViewIds.second_row_status_icon);
            badgeText = view.findViewById(ViewIds.text_image);
            footerRow = view.findViewById(ViewIds.third_row_layout);
            secondaryText = view.findViewById(ViewIds.subtitle2);
            tertiaryText = view.findViewById(ViewIds.subtitle2_extn);
            modifiedTimeText = view.findViewById(ViewIds.subtitle3);
            detailText = timeText;
            secondRowTitle = subtitleText;
            statusText = secondaryText;
            ownerCountText = view.findViewById(ViewIds.number);
            milestoneIcon = view.findViewById(ViewIds.compound_drawable_2);
            infoLayout = footerRow;
            labelText = tertiaryText;
            organizationText = modifiedTimeText;
            typeIcon = iconView;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != view_type_item) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_common_adapter, parent, false);
        final ResultViewHolder holder = new ResultViewHolder(view);
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (longClickListenerForQuickActionsInterface == null || position == RecyclerView.NO_POSITION) {
                return false;
            }
            longClickListenerForQuickActionsInterface.onLongClickSearchResult(getItem(position), metaDataObject, position, v);
            return true;
        });
        return holder;
    }
}
