/*
 * Shows a bottom sheet of actions for one chat message, whose text and ids come from the fragment
 * arguments "message", "chatid" and "message_Id". Opening the message is always offered; copying
 * is added only when message text is present. Choosing open fires a VIEW intent on a custom URI
 * scheme with the chat and message ids as extras; choosing copy puts the text on the clipboard and
 * shows a toast. After any choice the sheet is dismissed.
 */
package app.crm.owner;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.BottomSheetDialogBase;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import callbacks.ActionListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.util.LinkCopyFeedback;

import contactactions.ActionItem;
import contactactions.ActionItems;

import java.util.ArrayList;
import java.util.List;

public class ChatActionDialog extends BottomSheetDialogBase {

    private BottomSheetDialog dialog;
    private RecyclerView recyclerView;

    private List<ActionItem> actions = new ArrayList();
    private ActionAdapter adapter;
    private LayoutInflater inflater;

    private String chatId,messageId,message;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new BottomSheetDialog(getContext());
        this.inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.cliq_action_bottom_dialog,null);
        dialog.setContentView(view);

        EditEventDialog.EventAttendeeListViewModel eventAttendeeListViewModel = new ViewModelProvider(getActivity()).get(EditEventDialog.EventAttendeeListViewModel.class);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.attendees_recycler_view);

        // Once shown, the sheet is forced fully open and told to skip the collapsed state, so
        // dragging it down goes straight to hidden.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = (FrameLayout) ChatActionDialog.this.dialog.findViewById(ViewIds.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });

        // Without arguments, all three values stay null; only the open action is then listed and
        // its extras carry nulls.
        if(getArguments()!=null){
            message =  getArguments().getString("message");
            chatId = getArguments().getString("chatid");
            messageId = getArguments().getString("message_Id");
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Order matters for the adapter: open is always the first row, copy the second when
        // present.
        actions.add(ActionItems.openMessage());
        if(message!=null){
            actions.add(ActionItems.copyMessage());
        }
        adapter = new ActionAdapter(getContext(), actions, new ActionListener() {
            @Override
            public void onAction(String action) {
               // Matching is by the localized title that ActionAdapter reports, so this must use
               // the same string resources as the item titles.
               if(action.equals(getContext().getString(StringRes.searchsdk_action_open_message_in_cliq))) {
                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zohocliq://"));
                   Bundle extras = new Bundle();
                   extras.putString("pushchid", chatId);
                   extras.putString("msguid", messageId);
                   intent.putExtras(extras);
                   // NEW_TASK is needed to start an activity outside the current task, and
                   // CLEAR_TOP reuses an existing instance of the target activity in that task.
                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   try {
                       startActivity(intent);
                   } catch (ActivityNotFoundException e) {
                       // No installed app handles this URI scheme; the sheet just closes.
                   }
               }
               else if(action.equals(getContext().getString(StringRes.searchsdk_action_copy_message))){
                   if(getContext()!=null){
                       ClipboardManager clipBoard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                       // Copy is only listed when message is non-null, so the clipboard receives
                       // the real text; the clip label is empty.
                       ClipData clipData = ClipData.newPlainText("",String.valueOf(message));
                       clipBoard.setPrimaryClip(clipData);
                       LinkCopyFeedback.showLinkCopiedToast(getContext());
                   }
               }
                // Runs after either branch, and also for an action matching neither title, so
                // every tap closes the sheet.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        FrameLayout bottomSheet = dialog.findViewById(ViewIds.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Starts half expanded; the show listener then expands it fully once the sheet is on
        // screen.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        dialog.show();
        return dialog;
    }

}
