/*
 * Holds one signed-in user's identity, organisation membership and product settings in a mutable
 * data class, with shared integer constants.
 */
package com.zoho.sheet.android.reader.data

import com.zoho.sheet.android.reader.model.user.UserOrg

/**
 * Only zuid and displayName are required; every field is a var, so equals and hashCode change
 * after mutation, and each instance gets its own default orgsList.
 */
data class ZSUserAccount(var zuid: String,
                         var displayName: String,
                         var emailId: String = "",
                         var currentOrgId: String? = null,
                         var orgsList: ArrayList<UserOrg> = ArrayList<UserOrg>(),
                         var memberId: String? = null,
                         var enterpriseOrTeamIdPlusMemberId: String? = null,
                         var privateSpaceId: String? = null,
                         var signInTime: String? = null,
                         var hasUserSpace: Boolean = false,
                         @ProductType var userProduct: Int = -1,
                         @DiscreteProductType var currentUserProduct: Int = -1,
                         @ProductEdition var edition: Int = -1
) {
    companion object {
        const val PERSONAL = 1
        const val TEAM = 2
        const val ENTERPRISE = 3


        /**
         * These values overlap numerically with the group above, for example DOCS_ONLY and
         * PERSONAL are both 1.
         */
        const val UNKNOWN_ORG_TYPE = -1
        const val DOCS_ONLY = 1
        const val MELDALOR_ONLY = 0
        const val MELDALOR_DOCS = 2
        /**
         * EMPTY equals UNKNOWN_ORG_TYPE and the -1 defaults of the product fields.
         */
        const val EMPTY = -1
    }
}
