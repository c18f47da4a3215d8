/*
 * Maps each mail search-filter interaction to a fixed event on the search filter page: the date
 * range choices, a change of mail account, and searches with the flag, attachment or reply filter.
 * No details are attached, so each call records only that the action happened, not which account
 * or value was chosen.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.MailService;

public class MailFilterTracker implements MailService
{
    public MailFilterTracker()
    {
    }

    @Override
    public void onDateRangeOptionSelected()
    {
        EventTracker.INSTANCE.track("filter_date_range_option", "search_filter_page");
    }

    @Override
    public void onCustomDateRangeSelected()
    {
        EventTracker.INSTANCE.track("filter_custom_date_range", "search_filter_page");
    }

    @Override
    public void onMailSearchWithFlag()
    {
        EventTracker.INSTANCE.track("filter_mail_search_with_flag", "search_filter_page");
    }

    @Override
    public void onMailAccountChanged()
    {
        EventTracker.INSTANCE.track("filter_mail_account_change", "search_filter_page");
    }

    @Override
    public void onMailSearchWithAttach()
    {
        EventTracker.INSTANCE.track("filter_mail_search_with_attach", "search_filter_page");
    }

    @Override
    public void onMailSearchWithReply()
    {
        EventTracker.INSTANCE.track("filter_mail_search_with_reply", "search_filter_page");
    }
}
