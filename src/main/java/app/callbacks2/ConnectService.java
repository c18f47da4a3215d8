package app.callbacks2;

/** Told of the date range filter's choices (SearchServices' connect service). */
public interface ConnectService {
    void onDateRangeOptionSelected();
    void onCustomDateRangeSelected();
}
