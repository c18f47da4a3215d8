package app.callbacks2;

/**
 * Told of the mail filters chosen.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface MailService {
    void onDateRangeOptionSelected();
    void onCustomDateRangeSelected();
    void onMailSearchWithFlag();
    void onMailAccountChanged();
    void onMailSearchWithAttach();
    void onMailSearchWithReply();
}
