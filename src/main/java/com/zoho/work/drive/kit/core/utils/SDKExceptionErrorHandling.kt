/*
 * Turns an error code string into the ID of a matching message string resource from the kit's core
 * R class, so the text can be looked up and shown. A single top-level function does all the work
 * with a when expression over fixed string constants; there is no shared state and no call order
 * to keep. Unknown codes and null both yield -1 instead of a resource ID.
 */
package com.zoho.work.drive.kit.core.utils

import com.zoho.work.drive.kit.core.R

/**
 * Returns an R.string ID for a known code and -1 otherwise; -1 is not a valid resource ID, so
 * callers must test for it before asking Android Resources for the text, which would throw
 * Resources.NotFoundException. F000 maps to the general-exception message, but it is only one more
 * branch: unknown codes never fall back to it and get -1 instead. The internal modifier keeps the
 * function visible only inside this module.
 */
internal fun getSDKExceptionErrorText(errorCode:String?) : Int {
    // Matching is exact string equality, so a difference in case or surrounding whitespace, such
    // as "f007" or "F007 ", misses every branch and returns -1; a null errorCode equals no
    // constant and also reaches else. Several codes share one message: R213 and U030 both map to
    // wd_sdk_exception_invalid_operation, so the result cannot tell which of the two codes
    // arrived. Each code constant appears only once, so the order of branches does not change any
    // result, and a new code needs just one more branch placed before else.
    return when(errorCode){
        "F007" -> R.string.wd_sdk_exception_invalid_id_passed
        "R004" -> R.string.wd_sdk_exception_invalid_resourceid_passed
        "T001" -> R.string.wd_sdk_exception_no_such_team
        "U006" -> R.string.wd_sdk_exception_info_not_found
        "U010" -> R.string.wd_sdk_exception_not_part_of_this_zsoid
        "U016" -> R.string.wd_sdk_exception_user_not_part_of_team
        "U025" -> R.string.wd_sdk_exception_user_not_part_of_this_domain
        "R955" -> R.string.wd_sdk_exception_share_outside_permission_restricted
        "F002"-> R.string.wd_sdk_exception_unconfirmed_user
        "U001"-> R.string.wd_sdk_exception_not_logged_in
        "R008" -> R.string.wd_sdk_exception_unauthorized_access
       "R204" -> R.string.wd_sdk_exception_cannot_share_to_non_member_of_team
       "U007" -> R.string.wd_sdk_exception_already_part_of_another_zsoid
        "F312"   -> R.string.wd_sdk_exception_cannot_shared_to_owner
        "R205"   -> R.string.wd_sdk_exception_unknown_role_value
        "F109"  -> R.string.wd_sdk_exception_share_not_allowed_for_unconformed_user
        "R208"   -> R.string.wd_sdk_exception_cannot_share_libraries_to_user
        "R209"    -> R.string.wd_sdk_exception_unknown_share_type
        "R213"    -> R.string.wd_sdk_exception_invalid_operation
        "R214"->  R.string.wd_sdk_exception_unknown_shareto_zuid_or_emailid
        "F230" -> R.string.wd_sdk_exception_id_pattern_not_matched
        "T004" -> R.string.wd_sdk_exception_rename_team_not_done
        "R215" -> R.string.wd_sdk_exception_already_share_to_user
        "R220" -> R.string.wd_sdk_exception_provide_only_higher_permission
        "F315"  -> R.string.wd_sdk_exception_not_shareable_resource
        "R603"   -> R.string.wd_sdk_exception_team_admin_not_restricted_myspace_storage
        "R712" -> R.string.wd_sdk_exception_invalid_group_id
        "R906" -> R.string.wd_sdk_exception_external_user_share_limit_exceeded
        "R905" -> R.string.wd_sdk_exception_external_share_not_allowed
        "F206" -> R.string.wd_sdk_exception_owner_info_not_avaiable
        "U017"-> R.string.wd_sdk_exception_no_permission_to_remove_user
        "U030"-> R.string.wd_sdk_exception_invalid_operation
        "F000" -> R.string.wd_sdk_exception_general_exception
       "U031" -> R.string.wd_sdk_exception_user_already_have_same_role
      "R950" -> R.string.wd_sdk_exception_insufficient_permission_to_share_to_yourself
       "R253"     -> R.string.wd_sdk_exception_client_user_permission_restricted
       "U033"    -> R.string.wd_sdk_exception_current_user_not_allowed_to_join_team
       "U034"-> R.string.wd_sdk_exception_current_user_not_allowed_to_setup_org_team
       "R219"   -> R.string.wd_sdk_exception_invalid_space_id
       "T017"  -> R.string.wd_sdk_exception_maximum_one_user_only_super_admin
      "R012" -> R.string.wd_sdk_exception_resource_not_active
      "R952" -> R.string.wd_sdk_exception_share_outside_org_user_permission_restricted
     "T018" -> R.string.wd_sdk_exception_insufficient_privileges_contact_super_admin
      "U038" -> R.string.wd_sdk_exception_not_allowed_to_give_high_permission_than_their_own_permission
       "U036" -> R.string.wd_sdk_exception_installation_of_mobile_app_is_disabled
       "U037" -> R.string.wd_sdk_exception_installation_of_desktop_sync_disabled
       "U062" -> R.string.wd_sdk_exception_desktop_sync_restricted_for_guest_user
       "U039" -> R.string.wd_sdk_exception_user_account_closed
      "I026" -> R.string.wd_sdk_exception_invalid_resource_type
     "R951"-> R.string.wd_sdk_exception_resource_type_not_allowed_for_sharing
       "U048" -> R.string.wd_sdk_exception_already_part_of_personal_edition
        "U063" ->R.string.wd_sdk_exception_user_is_active_in_their_associated_apps
        "R601"   -> R.string.wd_sdk_exception_resource_not_present_in_parent_id
        "R953"-> R.string.wd_sdk_exception_share_non_zoho_user_permission_restricted
        "U068"-> R.string.wd_sdk_exception_delete_team_not_possible_as_part_of_bundle
        "U074"-> R.string.wd_sdk_exception_delete_org_not_possible_as_part_of_bundle
        "U069"-> R.string.wd_sdk_exception_incorrect_password_used_by_user
        "U070"->R.string.wd_sdk_exception_license_be_in_suspended_state_before_delete_team
        "U075"-> R.string.wd_sdk_exception_license_be_in_suspended_state_before_delete_org
        "U071"->  R.string.wd_sdk_exception_cancel_trial_failed_from_payments_team
        "U072"-> R.string.wd_sdk_exception_org_integrated_with_other_apps
        "U073"-> R.string.wd_sdk_exception_invalid_expiry_period
        "L001" -> R.string.wd_sdk_exception_license_exceeded_and_add_more_user
        "T013" -> R.string.wd_sdk_exception_team_delete_failed
        "R207" -> R.string.wd_sdk_exception_only_team_resources_share_to_team
        "A006" -> R.string.wd_sdk_exception_no_permission_to_change_super_admin_role
        "A001" -> R.string.wd_sdk_exception_invalid_action_type_passed
        "E005" -> R.string.wd_sdk_exception_invalid_user_edition_details
        "E007" -> R.string.wd_sdk_exception_invalid_emailid
        "E008" -> R.string.wd_sdk_exception_invalid_zsoid_edition_detail
        "E009" -> R.string.wd_sdk_exception_user_edition_detail_not_available
        "E010" -> R.string.wd_sdk_exception_invalid_enterprise_id
        "F6018"-> R.string.wd_sdk_exception_file_contains_spamming_content
        else -> -1
    }
}
