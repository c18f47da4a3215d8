/*
 * Embeds the Desk SDK's ticket detail screen as a child fragment and acts as its
 * ZDTicketDetailInterface callback. onCreateView sets the Desk SDK base URL and creates a themed
 * ZDTicketDetailFragment. It takes the portal, department and entity ids from the current result
 * model, or the account, department and entity ids from a stored callout model, and commits the
 * fragment into the container. Most ticket actions open DeskReplyActivity with the ticket as JSON,
 * the ids, the agent name and the conversation being answered. The result comes back through
 * refreshConversation. Status changes are forwarded to the embedded fragment.
 */
package com.zoho.searchsdk.fragments.callout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.zoho.desk.provider.agents.ZDAgentDetail;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.threads.ZDConversation;
import com.zoho.desk.provider.threads.ZDThreadDetail;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import com.zoho.desk.provider.tickets.ZDTicketDetail;
import com.zoho.desk.ticket.ticketdetail.ZDTicketDetailFragment;
import com.zoho.desk.ticket.utils.TicketActions;
import com.zoho.desk.ticket.utils.ZDTicketDetailConfig;
import com.zoho.searchsdk.activities.callout.DeskReplyActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.StyleRes;
import app.prefs.ViewIds;

import desk.sdk.DeskSdk;

import java.util.ArrayList;

public class DeskSdkCallOutFragment extends BaseCalloutFragment implements ZDTicketDetailFragment.Companion.ZDTicketDetailInterface {
    /**
     * Whichever of deskResultModel or deskCalloutModel is set decides which ids onTicketAction
     * puts in the reply bundle; deskResultModel wins when both are set.
     */
    View rootView;
    ZOSToolbar toolbar;
    SearchResultViewModel searchResultModel;
    DeskResultViewModel deskResultModel;
    DeskCalloutViewModel deskCalloutModel;
    ZDTicketDetailFragment ticketDetailFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getContext() == null || !isAdded()) {
            return rootView;
        }
        super.onCreateView(inflater, container, savedInstanceState);
        rootView=inflater.inflate(LayoutRes.searchsdk_fragment_desk_sdk_call_out, container, false);
        // Must follow the inflate above, because hideToolbar looks the toolbar up in rootView.
        hideToolbar();
        searchResultModel=  SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // This is null when the holder has no current result, which sends control to the
        // stored-callout branch.
        deskResultModel=(DeskResultViewModel) searchResultModel;
        fragmentManager = getChildFragmentManager();
        // The transaction comes from the child fragment manager, so the embedded ticket screen
        // follows this fragment's lifecycle. It is committed only in one of the two branches
        // below.
        fragmentTransaction=fragmentManager.beginTransaction();

        if (deskResultModel!=null) {
            // The Desk SDK base URL is resolved from a string resource and set before the detail
            // fragment is created.
            DeskSdk.Companion.requireInstance().setBaseUrl(SearchSdk.resolveUrl(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_desk_server_url)));
            ticketDetailFragment=ZDTicketDetailFragment.Companion.newInstanceWithTheme(deskResultModel.getPortalID(),String.valueOf(deskResultModel.getDepartmentID()),deskResultModel.getEntityID(),StyleRes.searchsdk_desk_ticket);
            ZDTicketDetailConfig config=new ZDTicketDetailConfig.Builder().build();
            ticketDetailFragment.updateConfig(config);
            fragmentTransaction.replace(ViewIds.desk_sdk_container,ticketDetailFragment).commit();
        } else if( previewViewModel != null && previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null){
            if(previewViewModel != null) {
                deskCalloutModel=(DeskCalloutViewModel) previewViewModel.getCalloutViewModel();
            }
            if(deskCalloutModel == null) {
                deskCalloutModel=(DeskCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            DeskSdk.Companion.requireInstance().setBaseUrl(SearchSdk.resolveUrl(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_desk_server_url)));
            ticketDetailFragment= ZDTicketDetailFragment.Companion.newInstanceWithTheme(deskCalloutModel.getAccountID(),String.valueOf(deskCalloutModel.getDepartmentID()),deskCalloutModel.getEntityID(),StyleRes.searchsdk_desk_ticket);
            ZDTicketDetailConfig config=new ZDTicketDetailConfig.Builder().build();
            ticketDetailFragment.updateConfig(config);
            fragmentTransaction.replace(ViewIds.desk_sdk_container,ticketDetailFragment).commit();
        }
        return rootView;
    }

    private void hideToolbar(){
       toolbar=rootView.findViewById(ViewIds.toolbar);
       toolbar.setVisibility(View.GONE);
    }

    @Override
    public void openAttachment(@NonNull ArrayList<ZDAttachment> arrayList, int i) {
    }

    @Override
    public void onStatusChanged(String s, String s1) {
        // Only the second argument is passed to updateStatus; the first is not used.
        if(ticketDetailFragment!=null) {
            ticketDetailFragment.updateStatus(s1);
        }
    }

    @Override
    public void onTicketAction(String s, ZDTicketDetail zdTicketDetail, ZDConversation zdConversation, ZDAgentDetail zdAgentDetail) {
        // Discard draft, send draft, delete comment, spammed, closed and deleted actions open
        // nothing. Every other action type launches the reply screen.
        if(!s.equals(TicketActions.DISCARD_DRAFT.getType()) &&
                !s.equals(TicketActions.SEND_DRAFT.getType()) &&
                !s.equals(TicketActions.DELETE_COMMENT.getType()) &&
                !s.equals(TicketActions.TICKET_SPAMMED.getType()) &&
                !s.equals(TicketActions.TICKET_CLOSED.getType()) &&
                !s.equals(TicketActions.TICKET_DELETED.getType())) {
            Gson gson = new Gson();
            Intent intent = new Intent(getActivity(), DeskReplyActivity.class);
            Bundle bundle=new Bundle();
            // Ids come from the result model when present, otherwise from the callout model; with
            // neither, the bundle has no ids.
            if(deskResultModel!=null) {
                bundle.putString("ticketId", deskResultModel.getEntityID());
                bundle.putString("departmentId", String.valueOf(deskResultModel.getDepartmentID()));
                bundle.putString("orgId", deskResultModel.getPortalID());
            } else if(deskCalloutModel != null){
                bundle.putString("ticketId", deskCalloutModel.getEntityID());
                bundle.putString("departmentId", String.valueOf(deskCalloutModel.getDepartmentID()));
                bundle.putString("orgId", deskCalloutModel.getAccountID());
            }
            // The ticket detail is serialized to JSON with Gson, and actionType carries the raw
            // action string.
            bundle.putString("ticket", gson.toJson(zdTicketDetail));
            bundle.putString("actionType", s);
            String currentAgentName = "";
            if (zdAgentDetail!=null) {
                if (zdAgentDetail.getFirstName() != null) {
                    // First and last names are joined with a space. Missing parts are
                    // skipped, so both missing gives an empty string.
                    currentAgentName = currentAgentName + zdAgentDetail.getFirstName();
                }

                // A space is added only when a first name came before. For example, first "X" and
                // last "Y" gives "X Y", and only last "Y" gives "Y".
                if (zdAgentDetail.getLastName() != null) {
                    currentAgentName = currentAgentName + (currentAgentName.isEmpty() ? "" : " ") + zdAgentDetail.getLastName();
                }
            }
            bundle.putString("currentAgentName", currentAgentName);
            // The conversation is passed as a parcelable under "thread" or "comment" by its
            // runtime type; other types are left out.
            if (zdConversation!=null) {
                if (zdConversation instanceof ZDThreadDetail) {
                    ZDThreadDetail replyThreadDetail = (ZDThreadDetail)zdConversation;
                    bundle.putParcelable("thread", replyThreadDetail);
                } else if (zdConversation instanceof ZDTicketConversationComment) {
                    ZDTicketConversationComment replyCommentDetail = (ZDTicketConversationComment)zdConversation;
                    bundle.putParcelable("comment", replyCommentDetail);
                }
            }
            intent.putExtras(bundle);
            // Request code 1 is used, and onActivityResult below does not check the request code.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Any OK result refreshes the embedded ticket screen with the parcelable handed back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DeskReplyActivity hands back the sent reply or comment as "conversation".
        if (resultCode == Activity.RESULT_OK && ticketDetailFragment != null) {
            ticketDetailFragment.refreshConversation(data.getParcelableExtra("conversation"));
        }
    }
}
