package listener;

/** Told by MailMessageDetailsView when the mail content has been set (written from its caller). */
public interface ContentUpdateListener {

    void onContentSet();
}
