package contactactions;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.zoho.ask.zia.search.R;

import app.prefs.StringRes;

/**
 * The actions of the search SDK by id (the ids SearchActionDialog handles: 201 mail, 202-204 reply,
 * reply all, forward, 205 call, 206 chat, 207 open in the service's app, 208 open in a browser, 210
 * copy link, 211 open in Radar, 212 share, 213 add to contacts, 214 project assignee, 215 / 216 mark
 * read / unread, 217 file actions, 218 file details, 219 search what mentions the user, 220 share
 * the contact as a vCard, 221 mail flag, 222 mail labels, 223 archive, 224 delete), with the helpers
 * that carry them out.
 */
public class CalloutActions extends CalloutAction {
    public static final CalloutActions SEND_MAIL = new CalloutActions(201, StringRes.searchsdk_actions_email);
    public static final CalloutActions EMAIL = SEND_MAIL;
    public static final CalloutActions ACTION_EMAIL = SEND_MAIL;
    public static final CalloutActions MAIL_REPLY = new CalloutActions(202, StringRes.searchsdk_actions_reply);
    public static final CalloutActions ACTION_REPLY = MAIL_REPLY;
    public static final CalloutActions MAIL_REPLY_ALL = new CalloutActions(203, StringRes.searchsdk_actions_reply_all);
    public static final CalloutActions ACTION_REPLY_ALL = MAIL_REPLY_ALL;
    public static final CalloutActions MAIL_FORWARD = new CalloutActions(204, StringRes.searchsdk_actions_forward);
    public static final CalloutActions ACTION_FORWARD = MAIL_FORWARD;
    public static final CalloutActions CALL = new CalloutActions(205, StringRes.searchsdk_actions_call);
    public static final CalloutActions CALL_USING_NUMBER = CALL;
    public static final CalloutActions ACTION_CALL = CALL;
    public static final CalloutActions OPEN_IN_PARENT_APP = new CalloutActions(207, StringRes.searchsdk_quick_actions_open_parent_app);
    public static final CalloutActions OPEN_APP = OPEN_IN_PARENT_APP;
    public static final CalloutActions OPEN = OPEN_IN_PARENT_APP;
    public static final CalloutActions VIEW = OPEN_IN_PARENT_APP;
    public static final CalloutActions DETAILS = OPEN_IN_PARENT_APP;
    public static final CalloutActions OPEN_IN_BROWSER = new CalloutActions(208, titleOf(208));
    public static final CalloutActions ACTION_VIEW = OPEN_IN_BROWSER;
    public static final CalloutActions OPEN_IN_RADAR_APP = new CalloutActions(211, titleOf(211));
    public static final CalloutActions SHARE = new CalloutActions(212, titleOf(212));
    public static final CalloutActions PROJECT_ASSIGNEE = new CalloutActions(214, StringRes.searchsdk_actions_project_assignee);
    public static final CalloutActions MARK_READ = new CalloutActions(215, StringRes.searchsdk_actions_mark_as_read);
    public static final CalloutActions MAIL_READ_ACTION = MARK_READ;
    public static final CalloutActions ACTION_MARK_READ = MARK_READ;
    public static final CalloutActions MARK_UNREAD = new CalloutActions(216, StringRes.searchsdk_actions_mark_as_unread);
    public static final CalloutActions MAIL_UNREAD_ACTION = MARK_UNREAD;
    public static final CalloutActions ACTION_MARK_UNREAD = MARK_UNREAD;

    public CalloutActions(int actionId, int titleRes) {
        super(actionId, titleRes, null, null);
    }

    public CalloutActions(int actionId, int titleRes, String value, Object data) {
        super(actionId, titleRes, value, data);
    }

    private static CalloutActions of(int actionId, String value) {
        return new CalloutActions(actionId, titleOf(actionId), value, null);
    }

    /** The label ActionAdapter shows for an action id (0: none). */
    private static int titleOf(int actionId) {
        switch (actionId) {
            case 208: return StringRes.searchsdk_callout_open_in_browser;
            case 210: return StringRes.copy_link;
            case 211: return StringRes.searchsdk_desk_menu_radar_app;
            case 212: return StringRes.searchsdk_result_action_share;
            case 213: return StringRes.searchsdk_result_action_add_to_contacts;
            case 217: return StringRes.searchsdk_service_actions;
            case 218: return StringRes.searchsdk_service_file_info;
            case 219: return StringRes.searchsdk_action_search;
            case 220: return StringRes.searchsdk_result_action_share_contact;
            case 223: return R.string.searchsdk_actions_archive;
            default: return 0;
        }
    }

    public static CalloutActions getCopyUrlObject(String url) {
        return of(210, url);
    }

    public static CalloutActions copyLink(String url) {
        return of(210, url);
    }

    public static CalloutActions copyLink() {
        return of(210, null);
    }

    public static CalloutActions copyLinkAction(String url) {
        return of(210, url);
    }

    public static CalloutActions getShareTextActionObject(String text) {
        return of(212, text);
    }

    public static CalloutActions shareLink(String url) {
        return of(212, url);
    }

    public static CalloutActions shareLinkAction(String url) {
        return of(212, url);
    }

    public static CalloutActions shareFile() {
        return of(212, null);
    }

    public static CalloutActions getShareContactActionObject() {
        return of(220, null);
    }

    public static CalloutActions openLink(String url) {
        return of(208, url);
    }

    public static CalloutActions openUrl(String url) {
        return of(208, url);
    }

    public static CalloutActions chatAction(String zuid) {
        return new CalloutActions(206, StringRes.searchsdk_action_chat_using_cliq, zuid, null);
    }

    public static CalloutActions openChat(String zuid) {
        return chatAction(zuid);
    }

    public static CalloutActions openChat() {
        return chatAction(null);
    }

    public static CalloutActions getStartChatUsingZohoCliq(String zuid) {
        return chatAction(zuid);
    }

    public static CalloutActions viewProfile(String zuid) {
        return of(219, zuid);
    }

    public static CalloutActions fromZuid(String zuid) {
        return chatAction(zuid);
    }

    public static CalloutActions profileAction() {
        return of(219, null);
    }

    public static CalloutActions getUserSearchObject() {
        return of(219, null);
    }

    public static CalloutActions addContact(ContactInfo contact) {
        return new CalloutActions(213, titleOf(213), null, contact);
    }

    public static CalloutActions saveContact(ContactInfo contact) {
        return addContact(contact);
    }

    public static CalloutActions getAddToContactActionObject(ContactInfo contact) {
        return addContact(contact);
    }

    public static CalloutActions getActionObject() {
        return of(217, null);
    }

    public static CalloutActions getFileInfoObject() {
        return of(218, null);
    }

    public static CalloutActions viewDetails() {
        return of(220, null);
    }

    public static CalloutActions viewInfoAction() {
        return of(220, null);
    }

    public static CalloutActions getMailTagObject() {
        return new CalloutActions(221, StringRes.searchsdk_action_flag);
    }

    public static CalloutActions getGmailShowLabeObject() {
        return new CalloutActions(222, StringRes.searchsdk_action_label);
    }

    public static CalloutActions labelsAction() {
        return getGmailShowLabeObject();
    }

    public static CalloutActions archiveAction() {
        return of(223, null);
    }

    public static CalloutActions deleteAction() {
        return new CalloutActions(224, StringRes.searchsdk_actions_delete);
    }

    /** Opens the device's "add contact" screen filled with the contact. */
    public static void addToContacts(Context context, ContactInfo contact) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.getName());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.getMobileNumber());
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.getEmail());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void addContact(Context context, ContactInfo contact) {
        addToContacts(context, contact);
    }

    public static void performContactAction(Context context, ContactInfo contact) {
        addToContacts(context, contact);
    }

    /** Shares the text through the system's chooser. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareUrl(Context context, String url) {
        share(context, url);
    }
}
