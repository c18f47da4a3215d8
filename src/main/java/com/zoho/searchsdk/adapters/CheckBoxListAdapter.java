package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlUtil;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.List;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import images.ImageLoader;
import model.AttendeeItem;

/**
 * The contacts the attendee sheet (app.calendar.AttendeeDialog) offers, one checkbox row each. A row is checked
 * while its e-mail is in emails; checking a row adds the contact to selected and its e-mail to emails, unchecking
 * removes them.
 */
public class CheckBoxListAdapter extends RecyclerView.Adapter<CheckBoxListAdapter.CheckBoxViewHolder> {
    private final Context context;
    private final List<AttendeeItem> items;
    private final List<AttendeeItem> selected;
    private final List<String> emails;

    public CheckBoxListAdapter(Context context, List<AttendeeItem> items, List<AttendeeItem> selected, List<String> emails) {
        this.context = context;
        this.items = items;
        this.selected = selected;
        this.emails = emails;
    }

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_attendee_element, parent, false);
        return new CheckBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckBoxViewHolder holder, int position) {
        final AttendeeItem item = items.get(position);
        if (StringUtils.isNotEmpty(item.getFullName())) {
            holder.text.setText(item.getFullName());
            holder.subText.setText(item.getEmail());
        } else {
            holder.text.setText(item.getEmail());
            holder.subText.setText("");
        }
        ImageLoader.load(UrlUtil.getPhotoUrl(item.getZuid()), holder.image, context);
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(emails.contains(item.getEmail()));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selected.add(item);
                emails.add(item.getEmail());
            } else {
                for (int i = selected.size() - 1; i >= 0; i--) {
                    if (selected.get(i).getEmail().equals(item.getEmail())) {
                        selected.remove(i);
                    }
                }
                emails.remove(item.getEmail());
            }
        });
        holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        final ZOSTextView text, subText;
        final ImageView image;
        final CheckBox checkBox;

        CheckBoxViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(ViewIds.attendee_text);
            subText = itemView.findViewById(ViewIds.attendee_sub_text);
            image = itemView.findViewById(ViewIds.attendee_image);
            checkBox = itemView.findViewById(ViewIds.checkbox);
        }
    }
}
