package app.model;

import com.zoho.accounts.zohoaccounts.IAMToken;

/**
 * Reports either an IAMToken on success, or a failure that carries no cause.
 */
public interface AccountCallback {

    void onSuccess(IAMToken authToken);

    void onFailure();
}
