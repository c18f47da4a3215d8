/*
 * Binds wiki results with page name, author and time, and hides the folder label. It chooses the
 * icon by result type: type "1" gets an icon from the page's file extension, and anything else
 * gets the wiki icon tinted with the theme's clickable colour.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WikiResultViewModel;

import java.util.List;

public class WikisResultAdapter  extends SearchResultsAdapter{

    private int selectedPosition;

    public WikisResultAdapter(Context context,String module_id, List<SearchResultViewModel> viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface){
        super(context,module_id,viewModelList,metaData,longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ResultViewHolder){
            ResultViewHolder holder = (ResultViewHolder)viewHolder;
            WikiResultViewModel viewModel = (WikiResultViewModel)getItem(i);
            holder.title.setText(viewModel.getPage());
            holder.subtitle.setText(viewModel.getAuthorDisplayName());
            holder.time.setText(viewModel.getTime());
            holder.folderName.setVisibility(View.GONE);

            // getType() must be non-null here, since equals is called on it.
            if(viewModel.getType().equals("1")){
                String page = viewModel.getPage();
                // The tint from the wiki branch is cleared first because holders are recycled, and
                // a tinted view would colour the file icons.
                holder.image.clearColorFilter();
                // Only all-lowercase or all-uppercase extensions match. "report.PDF" gets the PDF
                // icon and "photo.jpeg" the image icon, while "scan.Pdf" or "notes.txt" fall to
                // the unknown icon.
                if(page.endsWith(".pdf")||page.endsWith(".PDF")){
                    holder.image.setImageResource(DrawableRes.searchsdk_docs_pdf);
                }else if(page.endsWith(".png")|| page.endsWith(".PNG")|| page.endsWith(".jpg")|| page.endsWith(".JPG")|| page.endsWith(".jpeg")|| page.endsWith(".JPEG")){
                    holder.image.setImageResource(DrawableRes.searchsdk_docs_image);
                }else{
                    holder.image.setImageResource(DrawableRes.searchsdk_docs_unknown);
                }
            }else{
                holder.image.setImageResource(DrawableRes.searchsdk_wiki);
                // The colour id from ThemeColors is resolved through the context's resources
                // before it is applied as a filter.
                holder.image.setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()));
            }
            KeywordHighlighter.highlightKeywords(viewModel.getPage(),getQuery(),holder.title);
            openResult(i,holder.rootView);
        }
    }
}
