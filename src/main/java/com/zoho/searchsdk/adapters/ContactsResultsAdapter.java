/*
 * Fills one contact result row with full name, email, an optional mobile number and a photo.
 * Unlike the other result rows, it sets its own click handler instead of calling openResult. The
 * selected position is stored in the ServiceRegistry config for serviceName, and the contact is
 * opened through ViewBindingUtils. In multipane view the previously selected row is then redrawn.
 * temp carries that previous position from the click handler to notifyItemChanged.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class ContactsResultsAdapter extends SearchResultsAdapter {

    /**
     * temp holds the position selected before the latest click, so that row can be refreshed after
     * the new position is stored.
     */
    private int temp = 0;
    private int selectedResultPosition;


    /**
     * Creates the adapter.
     *
     * @param context                             the context
     * @param query                               the search query
     * @param items                               list of response
     * @param metaDataObject                      metadata object
     * @param longClickListenerForQuickActionsInterface
     */
    public ContactsResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // The model is final so the click listener below can capture it; the cast has no null
            // check.
            final ContactTypeResultViewModel model = (ContactTypeResultViewModel) getItem(position);
            viewHolder.title.setFormattedText(model.getFullName());
            viewHolder.subtitle.setText(model.getEmail());
            viewHolder.folderName.setVisibility(View.GONE);
            viewHolder.time.setVisibility(View.GONE);


            String mobileNumber = model.getMobile();

            // With a mobile number, it goes in the third row, and the subtitle row is hidden when
            // the email is empty. Without one, the third row is hidden and the subtitle row is
            // shown even if the email is empty.
            if (mobileNumber != null && ! mobileNumber.isEmpty()) {
                if(model.getEmail().isEmpty()) {
                    viewHolder.subtitleLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.subtitleLayout.setVisibility(View.VISIBLE);
                }
                viewHolder.thirdRowLayout.setVisibility(View.VISIBLE);
                viewHolder.subtitle2.setVisibility(View.VISIBLE);
                viewHolder.subtitle2.setText(mobileNumber);
                viewHolder.subtitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Only a 4dp start margin is set, and these new params replace the view's existing
                // layout params.
                layoutParams.setMargins(DimensionUtils.dpToPxWithContext(4, context), 0, 0, 0);
                viewHolder.subtitle2.setLayoutParams(layoutParams);
            } else {
                viewHolder.thirdRowLayout.setVisibility(View.GONE);
                viewHolder.subtitle2.setVisibility(View.GONE);
                viewHolder.subtitleLayout.setVisibility(View.VISIBLE);
            }

            viewHolder.subtitle2Extn.setVisibility(View.GONE);


            // The photo is loaded into the image view on every bind, whatever the mobile branch
            // chose.
            ImageLoader.load(model.getPhoto(), viewHolder.image,context);



            KeywordHighlighter.highlightKeywords(model.getFullName(), getQuery(), viewHolder.title);

            // A new listener is set on each bind and captures the position and model of that bind.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In single-pane view every click opens the contact. In multipane view only a
                    // click on a row other than the selected one does. For example, with row 3
                    // selected, a click on row 5 stores 5, opens it and refreshes row 3.
                    if(! SearchSdk.isMultipaneView() || ServiceRegistry.getConfig(serviceName).getSelectedPosition()!=position) {
                        temp = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        ServiceRegistry.getConfig(serviceName).setSelectedPosition(position);
                        ViewBindingUtils.bindSearchResult(context, model, viewHolder.image, "profile", viewHolder.rootView);
                        // Only in multipane view is the old row redrawn, so it can update from the
                        // changed selection.
                        if (SearchSdk.isMultipaneView()) {
                            notifyItemChanged(temp);
                        }
                    }

                }
            });

        }
    }



}
