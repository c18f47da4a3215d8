/*
 * Binds project contacts into list rows that show a thumbnail and the contact's name. The
 * thumbnail address is built from the contact id. The name is highlighted against the query held
 * by the adapter, and an empty name clears the row's text.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import com.zoho.search.android.client.model.callout.ProjectContact;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSTextView;
import images.ImageLoader;

import java.util.List;

public class ProjectContactAdapter extends RecyclerView.Adapter<ProjectContactAdapter.ContactViewHolder> {
    private List<ProjectContact> contacts;
    private Context context;
    /**
     * Query used for highlighting; replaced through setQuery.
     */
    private String query;

    public ProjectContactAdapter(Context context, List<ProjectContact> contacts, String query, BottomSheetDialog sheet) {
        this.contacts = contacts;
        this.context = context;
        this.query = query;
    }

    @Override
    public ProjectContactAdapter.ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.searchsdk_action_element, viewGroup, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectContactAdapter.ContactViewHolder holder, int position) {
        ProjectContact contact = contacts.get(position);

        // The image is requested on every bind, so a recycled row loads the photo of its new
        // contact.
        ImageLoader.loadImage(UrlHelper.getThumbnailUrl(contact.getId()), holder.image, context);
        if (StringUtils.isNotEmpty(contact.getName())) {
            holder.text.setText(contact.getName());
            KeywordHighlighter.highlightKeywords(contact.getName(), query, holder.text);
        } else {
            // Clearing the text for an empty name keeps a recycled row from showing the previous
            // contact's name.
            holder.text.setText("");
        }

    }

    public void setQuery(String query) {
        // Only stores the query; rows show the new highlighting after their next bind.
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    protected class ContactViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ZOSTextView text, subText;
        ImageView image;
        View view;

        public ContactViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            layout = (RelativeLayout) view.findViewById(ViewIds.action_layout);
            text = (ZOSTextView) view.findViewById(ViewIds.action_text);
            subText = (ZOSTextView) view.findViewById(ViewIds.action_sub_text);
            image = (ImageView) view.findViewById(ViewIds.action_image);
            // Clears any tint once per holder so photos show in their own colors.
            image.setColorFilter(null);
        }
    }

}
