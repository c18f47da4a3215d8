/*
 * Binds calendar event attendees into list rows and opens an action dialog when one is tapped. A
 * group attendee shows a fixed group icon and the group name, with the status icon hidden. An
 * individual attendee shows a thumbnail fetched by zuid, an invitation-status icon and a colored
 * status line. It also shows the attendee's name, or the email when the name is empty. At bind
 * time the query field drives keyword highlighting of the shown text. A tap collects the contact
 * actions the attendee supports, stores them and the attendee on an activity-scoped view model,
 * and then shows an ActionDialog.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.calendar.ActionDialog;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.LabelMapper;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;
import contactactions.CalloutAction;
import contactactions.CalloutActions;
import images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAdapter extends RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder> {
    /**
     * Rows are read straight from this list by position, so its size and order must match what the
     * RecyclerView was last told.
     */
    private List<EventAttendeeData> attendees;
    private Context context;
    private BottomSheetDialog sheet;
    /**
     * Text to highlight in names and emails; replaced through setQuery.
     */
    private String query;

    public AttendeeAdapter(Context context, List<EventAttendeeData> attendees, String query, BottomSheetDialog sheet) {
        this.attendees = attendees;
        this.context = context;
        this.query = query;
        this.sheet = sheet;
    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.searchsdk_attendee_element, viewGroup, false);
        return new AttendeeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, int position) {

        if (attendees.get(position).isGrpAttendee()) {
            holder.image.setImageDrawable(context.getResources().getDrawable(DrawableRes.searchsdk_calendar_attendees));
            holder.status.setVisibility(View.GONE);
            holder.text.setText(attendees.get(position).getGroupName());
            KeywordHighlighter.highlightKeywords(attendees.get(position).getGroupName(), query, holder.text);
        } else {
            // The numeric zuid is turned into a string to build the thumbnail address.
            ImageLoader.loadImage(UrlHelper.getThumbnailUrl(String.valueOf(attendees.get(position).getZuid())), holder.image, context);
            holder.status.setImageDrawable(context.getResources().getDrawable(LabelMapper.getCalendarStatusLabel(attendees.get(position).getInvitationStatus())));
            String displayText;
            // isNotEmpty is negated here, so an attendee with an empty name is shown by email
            // instead.
            if (!StringUtils.isNotEmpty(attendees.get(position).getAttendeeName())) {
                holder.text.setText(attendees.get(position).getEmail());
                displayText = attendees.get(position).getEmail();
            } else {
                holder.text.setText(attendees.get(position).getAttendeeName());
                displayText = attendees.get(position).getAttendeeName();
            }
            // Highlighting runs on the same text that was just set, so rows showing a name and
            // rows showing an email are both matched against the query.
            KeywordHighlighter.highlightKeywords(displayText, query, holder.text);
            // The status text and its color both come from static helpers on
            // CalendarResultViewModel, keyed by the same invitation status code.
            holder.subText.setText(CalendarResultViewModel.getInvitationStatusFromStatusCode(attendees.get(position).getInvitationStatus()));
            holder.subText.setTextColor(CalendarResultViewModel.getStatusTextColorCode(attendees.get(position).getInvitationStatus()));
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actions are built at tap time from the current attendee. Email is added only
                // when an email is present, and a zuid-based action only when SearchUtils accepts
                // the zuid, so the list can be empty.
                List<CalloutAction> items = new ArrayList<>();
                if (StringUtils.isNotEmpty(attendees.get(position).getEmail())) {
                    items.add(CalloutActions.EMAIL);
                }
                String zuid = String.valueOf(attendees.get(position).getZuid());
                if (SearchUtils.isValidZuid(zuid)) {
                    items.add(CalloutActions.fromZuid(zuid));
                }
                // The cast requires the context to be an AppCompatActivity. Because the activity
                // is the store owner, anything in that activity that requests this view model
                // class gets this same instance, with the attendee and actions set below.
                CalendarCallOutFragment.CalendarAttendeesInfoViewModel viewModel = new ViewModelProvider((AppCompatActivity) context).get(CalendarCallOutFragment.CalendarAttendeesInfoViewModel.class);
                viewModel.setAttendee(attendees.get(position));
                viewModel.setBadges(items);
                // The view model is filled before show is called on the dialog.
                ActionDialog dialog = new ActionDialog();
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "test");
            }
        });

    }

    /**
     * Only stores the new query; rows pick it up the next time they are bound, so the caller has
     * to trigger a rebind.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    protected class AttendeeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ZOSTextView text, subText;
        ImageView image, status;
        View view;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            layout = (RelativeLayout) view.findViewById(ViewIds.attendee_details_layout);
            text = (ZOSTextView) view.findViewById(ViewIds.attendee_text);
            subText = (ZOSTextView) view.findViewById(ViewIds.attendee_sub_text);
            image = (ImageView) view.findViewById(ViewIds.attendee_image);
            status = (ImageView) view.findViewById(ViewIds.status);
            // Clears any tint on the photo once, when the holder is created.
            image.setColorFilter(null);
        }
    }
}
