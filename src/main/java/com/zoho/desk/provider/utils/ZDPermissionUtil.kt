/*
 * Classifies a ZDProfile by matching its type string exactly, case included, against fixed role
 * names.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.provider.profile.ZDProfile

internal object ZDPermissionUtil {
    fun isUserAdmin(permission: ZDProfile) : Boolean{
        return permission.type == "Administrator"
    }

    fun isUserLightAgent(permission: ZDProfile) : Boolean{
        return permission.type == "Light"
    }
}
