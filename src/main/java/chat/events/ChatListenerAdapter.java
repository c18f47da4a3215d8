/*
 * No-op implementation of every ChatListener callback, so a subclass overrides only the events it
 * handles and ignores the rest.
 */
package chat.events;

import java.util.ArrayList;
import java.util.Hashtable;

import app.util.StringPair;

public class ChatListenerAdapter implements ChatListener{

	public void onTyping(String chatId, String senderId, Hashtable data){
	}

	/**
	 * Unboxing isPublic in an override throws NullPointerException when the caller passes null.
	 */
	public void onMessage(String chatId, String senderId, String senderName, String messageText, Object senderImage, String time, String messageId, String messageType, Boolean isPublic, String guestId, Object linkDetails, String extroInfo, Hashtable msgKeys) {
	}

	public void onAttachment(String chatId, String senderId, String senderName, Object senderImage, String fileName, String fileType, String filesize, String fileKey, boolean isPublic, String password, String messageId, Object sharedInfo, String guestId, Hashtable msgKeys) {
	}

	/**
	 * An override receives the raw userList and Hashtable exactly as ChatListener declares them.
	 */
	public void onJoin(String chatId, String superUserId, String userZuid,ArrayList userList,String time,String type,String email, Hashtable param1) {
	}

	public void onInfoMessage(String chatId, String messageId, String messageText, String time, String superUserId, String guestId, Object guestImage, String infoType, String extroInfo, Object defaultText, String event, String data, Object event_info){
	}
	public void onRemove(String chatId, String superUserId, String userZuid) {
	}

	public void onInvite(String chatId, String superUserId, String userZuid) {
	}

	public void onMemberIn(String chatId, String superUserId, String userZuid, StringPair status) {
	}

	public void onMemberOut(String chatId, String superUserId, String userZuid, StringPair status) {
	}

	/**
	 * The second parameter is named idleText here but time in ChatListener; it is the same String
	 * argument, since only parameter types have to match.
	 */
	public void onIdle(String chatId, String idleText) {
	}

    public void onTitleChange(String chatId, String superUserId, String title, String time) {
    }

    public void onMembersAdded(String chatId, String superUserId, String title,ArrayList userList,String time,String documents) {
    }

    public void onMembersDeleted(String chatId, String superUserId, String title,ArrayList userList,String time,String documents) {
    }

	@Override
	public void onTextEntered(String chatId, String text) {
	}

}
