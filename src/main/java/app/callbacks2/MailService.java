package app.callbacks2;

/** Told of the mail filter's choices (SearchServices' mail service). */
public interface MailService {
    void onDateRangeOptionSelected();
    void onCustomDateRangeSelected();
    void onMailSearchWithFlag();
    void onMailAccountChanged();
    void onMailSearchWithAttach();
    void onMailSearchWithReply();
}
