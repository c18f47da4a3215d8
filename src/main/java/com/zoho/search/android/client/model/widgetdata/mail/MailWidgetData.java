package com.zoho.search.android.client.model.widgetdata.mail;

import java.util.List;

/**
 * A MailWidgetData is the top-most class in Mail module which contains only list of Mail accounts.
 *
 * @see MailAccount
 */
public class MailWidgetData {
    /**
     * Null until setMailAccounts runs. The same list object is stored and returned.
     */
    private List<MailAccount> mailAccounts;

    public List<MailAccount> getMailAccounts() {
        return mailAccounts;
    }

    public void setMailAccounts(List<MailAccount> mailAccounts) {
        this.mailAccounts = mailAccounts;
    }
}
