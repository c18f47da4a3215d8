package com.zoho.zohonotebooksdkapp

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.accounts.zohoaccounts.u_2
import com.zoho.accounts.zohoaccounts.w_2

/**
 * Extension on u_2 that passes userData to k and returns k's result unchanged, possibly null.
 */
suspend fun u_2.fetchUserToken(userData: UserData): w_2? = k(userData)
