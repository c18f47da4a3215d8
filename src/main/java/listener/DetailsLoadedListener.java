package listener;

/** Told by MailMessageDetailsView when the mail details have loaded (written from its caller). */
public interface DetailsLoadedListener {

    void onDetailsLoaded();
}
