/*
 * Formats a chat search result for a list row: a title from the chat metadata, an icon chosen by
 * chat and channel type, a subtitle built from the matched message or file, and a smart-formatted
 * message time. The metadata is read once in the constructor and may be null. In that case the
 * title is "", the participant count is 0 and the image zuid is null. The participant count also
 * decides the group icon and the group and direct-chat subtitles. The only action opens the chat
 * app through a bare scheme URI.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CliqResult;
import com.zoho.searchsdk.util.DateFormatter;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class ChatResultViewModel extends SearchResultViewModel {

    private CliqResult chatResult;
    /**
     * Null when the result carries no metadata, and every reader checks for that before use.
     */
    private SpecificChatMetaData specificChatMetaData;

    public ChatResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        chatResult = (CliqResult) abstractSearchResult;
        specificChatMetaData = chatResult.getChatMetaData();
    }

    @Override
    public String getTitle() {
        if (this.specificChatMetaData != null) {
            return specificChatMetaData.getTitle();
        }
        return "";
    }


    public String getTime() {
        return DateFormatter.formatSmartDate(chatResult.getMsgTime());
    }

    /**
     * Chat type 9 gets the bot icon, and type 8 picks a channel icon by channel type 1 to 4. Type
     * 1 gets the group icon only with more than two participants. Anything else, including an
     * unknown channel type, stays -1.
     */
    public int getImageResource() {
        int imageResID = -1;
        if (chatResult.getChatType() == 9)
            imageResID = DrawableRes.searchsdk_bot;
        else if (chatResult.getChatType() == 8) {
            if (chatResult.getChannelType() == 1) {
                imageResID = DrawableRes.searchsdk_org_channel;
            } else if (chatResult.getChannelType() == 2) {
                imageResID = DrawableRes.searchsdk_team_channel;
            } else if (chatResult.getChannelType() == 3) {
                imageResID = DrawableRes.searchsdk_personal_channel;
            } else if (chatResult.getChannelType() == 4) {
                imageResID = DrawableRes.searchsdk_external_channel;
            }
        } else if (chatResult.getChatType() == 1 && getParticipantCount() > 2) {
            imageResID = DrawableRes.searchsdk_cliq_group_chat;
        }
        return imageResID;
    }

    public int getParticipantCount() {
        return this.specificChatMetaData != null ? this.specificChatMetaData.getParticipantCount() : 0;
    }

    public String getSenderName() {
        return chatResult.getSenderName();
    }


    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;

    }

    public String getImageZuid() {
        return this.specificChatMetaData != null ? String.valueOf(specificChatMetaData.getZuid()) : null;
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse("zohocliq://");
    }

    /**
     * True when isNotEmpty is false for both the message and the file name, meaning neither of
     * them supplied the match.
     */
    public boolean isTitleMatch() {
        return !isNotEmpty(chatResult.getMessage()) && !isNotEmpty(chatResult.getFName());
    }

    /**
     * The caption comes from the message first, then the file name with its comment appended after
     * ". ", then "<count> " plus the group suffix when there are more than two participants. A
     * non-empty sender adds "Name : " in front; for example, sender "Ann", file "a.pdf" and
     * comment "see" give "Ann : a.pdf. see". When nothing is found and there are two or fewer
     * participants, the direct-chat text is returned instead.
     */
    public String getSubTitle() {
        String msgMatchCaption = "", senderName = "", fNameMatchCaption = chatResult.getFComment(), fFileCaption = chatResult.getFName();
        if (isNotEmpty(chatResult.getMessage()))
            msgMatchCaption = chatResult.getMessage();
        else if (isNotEmpty(fFileCaption)) {
            msgMatchCaption = isNotEmpty(fNameMatchCaption) ? (fFileCaption + ". " + fNameMatchCaption) : fFileCaption;
        } else if (getParticipantCount() > 2)
            msgMatchCaption = getParticipantCount() + " " + SearchSdk.getContext().getString(StringRes.searchsdk_result_chat_group_chat_subtitle_suffix);
        if (isNotEmpty(chatResult.getSenderName()))
            senderName = chatResult.getSenderName() + " : ";

        return (senderName + msgMatchCaption).isEmpty() && getParticipantCount() <= 2 ? SearchSdk.getContext().getString(StringRes.searchsdk_result_chat_direct_chat_subtitle) : senderName + msgMatchCaption;
    }

    public String getfName() {
        return chatResult.getFName();
    }

    public String getfComment() {
        return chatResult.getFComment();
    }

    public String getMessage() {
        return chatResult.getMessage();
    }


    public int getChatType() {
        return chatResult.getChatType();
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    /**
     * isDeepLinkingSupported always returns true, so the list holds just OPEN_APP.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> resultActionList = new ArrayList<>();
        if (isDeepLinkingSupported()) {
            resultActionList.add(CalloutActions.OPEN_APP);
        }
        return resultActionList;
    }

    public long getMessageTimeinMillSec() {
        return chatResult.getMsgTime();
    }

}
