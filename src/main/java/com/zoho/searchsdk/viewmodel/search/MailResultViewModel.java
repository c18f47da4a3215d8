/*
 * Presents a mail search result and tracks its read state in two places: the wrapped result and a
 * local override that isMailUnread prefers once set. The action list offers reply, forward,
 * archive and delete, plus a mark-read or mark-unread toggle chosen from that state, so the list
 * should be rebuilt after the state changes. A separate LiveData channel lets callers broadcast
 * read-state changes to observers. Deep links are built as a custom-scheme URI carrying user,
 * account, message and folder IDs.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.MailResult;
import com.zoho.searchsdk.util.DateFormatter;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class MailResultViewModel extends SearchResultViewModel {

    /**
     * Observed through getReadStatusLiveData and set only by updateReadStatus; it does not change
     * what isMailUnread reports.
     */
    private MutableLiveData<Boolean> readUnreadListener = new MutableLiveData<>();

    private MailResult mailResult;
    /**
     * Set by upDateReadStatus and never cleared; once set, isMailRead replaces the result's own
     * unread flag.
     */
    private boolean isUpdate;
    private boolean isMailRead;


    public MailResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        this.mailResult = (MailResult) abstractSearchResult;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return false;
    }

    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        actionsList.add(CalloutActions.ACTION_REPLY);
        actionsList.add(CalloutActions.ACTION_REPLY_ALL);
        actionsList.add(CalloutActions.ACTION_FORWARD);
        // Offers the opposite of the current state: an unread mail gets mark-read and a read one
        // gets mark-unread.
        actionsList.add(isMailUnread() ? CalloutActions.ACTION_MARK_READ : CalloutActions.ACTION_MARK_UNREAD);
        actionsList.add(CalloutActions.archiveAction());
        actionsList.add(CalloutActions.deleteAction());
        return actionsList;
    }

    public MutableLiveData<Integer> getFlag() {
        return mailResult.getFlag();
    }

    public String getSenderZuid() {
        return mailResult.getSenderZuid();
    }

    public long getAccountID() {
        return mailResult.getAccountID();
    }

    public String getAccountType() {
        return mailResult.getAccountType();
    }

    public ArrayList<String> getSelectedLabelIdList() {
        return mailResult.getSelectedLabelIdList();
    }

    public int getFlagId() {
        return mailResult.getFlagId();
    }

    public String getSubject() {
        return mailResult.getSubject();
    }

    public String getSender_name() {
        return mailResult.getSenderName();
    }

    public long getFolderId() {
        return mailResult.getFolderId();
    }

    public String getFolder_name() {
        return mailResult.getFolderName();
    }

    // A locally updated read state takes precedence over the result's own flag.
    public boolean isMailUnread() {
        // Example: after upDateReadStatus(true) this returns false from then on, whatever the
        // result's own flag says, because isUpdate is never reset.
        if (isUpdate)
            return !isMailRead;

        return mailResult.getMailUnread();
    }

    public boolean hasAttachments() {
        return mailResult.getHasAttachment();
    }

    public String getTime() {
        return DateFormatter.formatSmartDate(mailResult.getReceivedTime());
    }

    public String getDetailedTime() {
        return DateFormatter.formatDateFromMillis(mailResult.getReceivedTime());
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    public void updateFlag(int id) {
        mailResult.setFlagId(id);
        mailResult.updateFlag(id);
    }

    public void upDateReadStatus(boolean isMailRead) {
        this.isMailRead = isMailRead;
        this.isUpdate = true;
    }

    public String getFromAddress() {
        return mailResult.getFromAddress();
    }


    /**
     * Passing true marks the mail read. It sets the local override and stores the inverse as the
     * result's unread flag, so both sources agree.
     */
    public void setMailUnReadStatus(boolean isRead){
        upDateReadStatus(isRead);
        mailResult.setMailUnread(!isRead);
    }

    /**
     * Only pushes the value to observers; to change what isMailUnread reports, call
     * upDateReadStatus or setMailUnReadStatus.
     */
    public void updateReadStatus(boolean isRead){
        readUnreadListener.setValue(isRead);
    }

    public LiveData<Boolean> getReadStatusLiveData(){
        return readUnreadListener;
    }

    @Override
    public String getTitle() {
        return mailResult.getSubject();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return getDeepLinkingURIForActions("view");
    }

    /**
     * Example: with path "view", account 5, entity 9 and folder 3, the query becomes
     * zuId=<user>&accId=5&messageId=9&folderId=3&action=view. The user ID comes from SearchSdk and
     * the message ID is the result's entity ID.
     */
    public Uri getDeepLinkingURIForActions(String path){
        String zuid="zuId="+SearchSdk.getZuid();
        String accountId="&accId="+getAccountID();
        String messageId="&"+"messageId="+getEntityID();
        String folderId="&folderId="+getFolderId();
        String action="&action="+path;
        String url="zohomail://?"+zuid + accountId + messageId + folderId + action;
        return Uri.parse(url);
    }
}
