/*
 * Callback interface for chat events, each identified by a chat id: typing, messages, attachments,
 * joins, info messages, removals, invites, member status changes, idle state, title changes,
 * member additions and deletions, and entered text. ChatListenerAdapter implements all of them as
 * no-ops so a listener can override only what it needs.
 */
package chat.events;

import java.util.ArrayList;
import java.util.Hashtable;

import app.util.StringPair;

public interface ChatListener{

	/**
	 * Raw Hashtable, so the key and value types of the extra data are not checked by the compiler.
	 */
	void onTyping(String chatId, String senderId, Hashtable data);

	/**
	 * isPublic is a boxed Boolean here and may be null, unlike the primitive boolean in
	 * onAttachment.
	 */
	void onMessage(String chatId, String senderId, String senderName, String messageText, Object senderImage, String time, String messageId, String messageType, Boolean isPublic, String guestId, Object linkDetails, String extroInfo, Hashtable msgKeys);

	void onAttachment(String chatId, String senderId, String senderName, Object senderImage, String fileName, String fileType, String filesize, String fileKey, boolean isPublic, String password, String messageId, Object sharedInfo, String guestId, Hashtable msgKeys);

	/**
	 * userList is a raw ArrayList, so element types are unchecked.
	 */
	void onJoin(String chatId, String superUserId, String userZuid,ArrayList userList,String time,String type,String email, Hashtable param1);

	void onInfoMessage(String chatId, String messageId, String messageText, String time, String superUserId, String guestId, Object guestImage, String infoType, String extroInfo, Object defaultText, String event, String data, Object event_info);

	void onRemove(String chatId, String superUserId, String userZuid);

	void onInvite(String chatId, String superUserId, String userZuid);

	/**
	 * The member's status arrives as a StringPair; onMemberOut uses the same shape.
	 */
	void onMemberIn(String chatId, String superUserId, String userZuid, StringPair status);

	void onMemberOut(String chatId, String superUserId, String userZuid, StringPair status);

	void onIdle(String chatId, String time);

    void onTitleChange(String chatId, String superUserId, String title, String time);

	void onMembersAdded(String chatId, String superUserId, String title,ArrayList userList,String time,String documents);

	void onMembersDeleted(String chatId, String superUserId, String title,ArrayList userList,String time,String documents);

	void onTextEntered(String chatId,String text);

}
