/*
 * Builds a fully expanded bottom sheet for one calendar attendee. The header shows either a group
 * or a person with invitation status, and below it is a list of callout actions. The attendee and
 * the action list come from an activity-scoped view model and are read once while the dialog is
 * created. Tapping an action switches on its type: the 201 case opens an email composer and the
 * 206 case opens a chat app or its store page. Each of those reports a QuickAction context through
 * SearchActions, and any other type does nothing.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;
import app.listeners.ActionClickListener;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.LabelMapper;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;
import contactactions.ActionAdapter;
import contactactions.CalloutAction;

import java.util.List;

public class ActionDialog extends BottomSheetDialogBase{
    private BottomSheetDialog bottomSheet;
    private LayoutInflater inflater;
    private ZOSTextView titleView;
    private ZOSTextView subTitleView;
    private RecyclerView recycler;
    private ImageView resultImage;
    private ImageView statusImage;
    /**
     * Action rows for the list, taken from the view model's getBadges.
     */
    private List<CalloutAction> attendeeList;
    private EventAttendeeData attendee;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built here and shown before its views are filled in; the returned dialog
        // is this same instance.
        bottomSheet = new BottomSheetDialog(getContext());
        inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, since setContentView attaches it next; the suppression silences
        // the lint warning about a null root.
        @SuppressLint("InflateParams")
        View dialogLayout = inflater.inflate(LayoutRes.searchsdk_action_dialog, null);
        bottomSheet.setContentView(dialogLayout);
        bottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // design_bottom_sheet is the frame the Material dialog wraps the content in.
                // Forcing STATE_EXPANDED opens it at full height, and skipCollapsed makes a
                // downward drag hide the sheet instead of stopping at the peek height.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(ViewIds.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });
        bottomSheet.show();
        // Scoped to the activity, so this reads the activity's shared instance as it stands now.
        // Its attendee must be set by then, because the header code calls it with no null check.
        CalendarCallOutFragment.CalendarAttendeesInfoViewModel calendarAttendeesInfoViewModel = new ViewModelProvider(requireActivity()).get(CalendarCallOutFragment.CalendarAttendeesInfoViewModel.class);
        attendeeList = calendarAttendeesInfoViewModel.getBadges();
        attendee = calendarAttendeesInfoViewModel.getAttendee();
        recycler = dialogLayout.findViewById(ViewIds.action_recycler_view);
        titleView = dialogLayout.findViewById(ViewIds.title);
        subTitleView = dialogLayout.findViewById(ViewIds.sub_title);
        subTitleView.setVisibility(View.VISIBLE);
        resultImage = dialogLayout.findViewById(ViewIds.result_image);
        statusImage = dialogLayout.findViewById(ViewIds.status);
        {
            resultImage.setVisibility(View.VISIBLE);
            // A group shows its name and a generic attendees icon; the status icon goes INVISIBLE,
            // which keeps its space in the row.
            if (attendee.isGrpAttendee()) {
                titleView.setText(attendee.getGroupName());

                resultImage.setImageDrawable(getContext().getResources().getDrawable(DrawableRes.searchsdk_calendar_attendees));
                statusImage.setVisibility(View.INVISIBLE);
            } else {
                // The name comes first and the email is the fallback; when both are empty the
                // title keeps whatever the layout set.
                if (StringUtils.isNotEmpty(attendee.getAttendeeName()))
                    titleView.setText(attendee.getAttendeeName());
                else if (StringUtils.isNotEmpty(attendee.getEmail()))
                    titleView.setText(attendee.getEmail());
                // One invitation status code drives the subtitle text, its colour and the status
                // icon below, so all three stay in step.
                subTitleView.setText(CalendarResultViewModel.getInvitationStatusFromStatusCode(attendee.getInvitationStatus()));
                subTitleView.setTextColor(CalendarResultViewModel.getStatusTextColorCode(attendee.getInvitationStatus()));

                // The thumbnail URL is built from the zuid turned into a string.
                ImageLoader.load(UrlHelper.getThumbnailUrl(String.valueOf(attendee.getZuid())), resultImage, getContext());
                statusImage.setImageDrawable(getContext().getResources().getDrawable(LabelMapper.getCalendarStatusLabel(attendee.getInvitationStatus())));
                statusImage.setVisibility(View.VISIBLE);
            }

        }
        LinearLayoutManager attendeeLayoutManager = new LinearLayoutManager(getContext());
        attendeeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(attendeeLayoutManager);
        // Fixed size tells the RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full relayout.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(new ActionAdapter(getContext(), attendeeList, new ActionClickListener() {
            @Override
            public void onActionClick(CalloutAction calloutAction) {
                // Action types other than the two cases below fall through with no effect.
                switch (calloutAction.getActionType()){
                    // compose an e-mail to the attendee
                    case 201:
                        // A group attendee gets an empty recipient, so the composer opens with no
                        // address; the attendee name is passed in both cases.
                        String to = "";
                        if(!attendee.isGrpAttendee())
                             to = attendee.getEmail();
                        IntentHelper.sendEmail(getContext(), to, attendee.getAttendeeName(), null, null);
                        SearchActions.dispatchAction(ActionContext.QuickAction);
                        break;
                    // open a chat, or the store page when the chat app is missing
                    case 206:
                        // The chat target comes from the tapped action, not from the attendee.
                        if(AppInfoManager.getInstance(getContext()).isAppInstalled("cliq")){
                            IntentUtils.openChatApp(getContext(), calloutAction.getTarget());
                        }else{
                            IntentUtils.openPlayStore(getContext(), "cliq");
                        }
                        SearchActions.completeAction(ActionContext.QuickAction);
                        break;
                }
            }
        }));
        // The dialog returned is the one already shown above.
        return bottomSheet;
    }
}
