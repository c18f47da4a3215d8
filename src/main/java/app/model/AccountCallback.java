package app.model;

import com.zoho.accounts.zohoaccounts.AuthToken;

/**
 * Reports either an AuthToken on success, or a failure that carries no cause.
 */
public interface AccountCallback {

    void onSuccess(AuthToken authToken);

    void onFailure();
}
