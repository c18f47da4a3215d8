package com.zoho.accounts.zohoaccounts

/** Loads the token of the given user. */
internal suspend fun loadUserTokenLambda(accountsManager: AccountsManager, userData: UserData): AuthToken =
    TokenManager.getInstance(accountsManager.appContext).getTokenInternal(userData, true, false)
