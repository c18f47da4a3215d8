package app.prefs;

/**
 * String resource IDs of the search SDK.
 */
public final class StringRes {
    /**
     * Names are sorted in character-code order, not case-insensitively, and each ID follows from
     * the entry's place in that order. Keep new or renamed entries at the place that order gives
     * them. Otherwise their numbers no longer match their neighbours'.
     */
    public static final int searchsdk_action_desk_ticket_comment;
    public static final int searchsdk_action_desk_ticket_forward;
    public static final int searchsdk_action_desk_ticket_reply;
    public static final int searchsdk_action_desk_ticket_reply_all;
    /**
     * Assigned IDs go up by one for each declaration in this list, and the unassigned declarations
     * between them count too. This one is 2132018538 and edit, the next line, is 2132018539.
     * history_clear_all is four declarations further down and is 2132018542 (2132018538 + 4).
     * Inserting, removing or moving an entry above an assigned one breaks this pattern for every
     * assigned value below it.
     */
    public static final int searchsdk_action_desk_ticket_resend = 2132018538;
    /**
     * A static final int with a constant initializer is a compile-time constant. Java copies its
     * value into every class that reads it, so a class compiled earlier keeps the old number until
     * it is recompiled. Such constants can also be used as switch case labels.
     */
    public static final int searchsdk_action_edit = 2132018539;
    public static final int searchsdk_action_enter_new_name;
    public static final int searchsdk_action_flag;
    public static final int searchsdk_action_history_clear_all = 2132018542;
    public static final int searchsdk_action_label;
    public static final int searchsdk_action_mark_as_favorite;
    public static final int searchsdk_action_marked_as_favorite;
    public static final int searchsdk_action_open_in_mail = 2132018546;
    public static final int searchsdk_action_open_in_people = 2132018547;
    public static final int searchsdk_action_open_message_in_cliq;
    public static final int searchsdk_action_remove_favorite;
    public static final int searchsdk_action_removed_from_favorite;
    public static final int searchsdk_action_rename;
    public static final int searchsdk_action_renamed_successfully;
    public static final int searchsdk_action_search;
    public static final int searchsdk_action_send_mail;
    public static final int searchsdk_action_tag;
    public static final int searchsdk_actions_call;
    public static final int searchsdk_actions_crm_change_owner_dialog_title;
    public static final int searchsdk_actions_crm_change_owner_failure_msg;
    public static final int searchsdk_actions_crm_change_owner_success_msg;
    /**
     * This is a check far from the first assigned ID. delete is 22 declarations after
     * ticket_resend and is 2132018560, which is 2132018538 + 22. email follows at 2132018561.
     */
    public static final int searchsdk_actions_delete = 2132018560;
    public static final int searchsdk_actions_email = 2132018561;
    public static final int searchsdk_actions_forward;
    public static final int searchsdk_actions_mark_as_read;
    public static final int searchsdk_actions_mark_as_unread;
    public static final int searchsdk_actions_project_assignee;
    public static final int searchsdk_actions_reply;
    public static final int searchsdk_actions_reply_all;
    public static final int searchsdk_after_cleared_history_message;
    public static final int searchsdk_all_accounts;
    public static final int searchsdk_all_department;
    public static final int searchsdk_all_folders;
    public static final int searchsdk_all_networks;
    public static final int searchsdk_all_org;
    public static final int searchsdk_all_portals;
    public static final int searchsdk_all_projects;
    /**
     * all_recent_feeds is 38 declarations after ticket_resend and is 2132018576 (2132018538 + 38).
     * all_tags and all_wikis, three and four declarations later, are 2132018579 and 2132018580.
     */
    public static final int searchsdk_all_recent_feeds = 2132018576;
    public static final int searchsdk_all_service_disabled_error_dialog_msg;
    public static final int searchsdk_all_service_disabled_error_dialog_title;
    public static final int searchsdk_all_tags = 2132018579;
    public static final int searchsdk_all_wikis = 2132018580;
    public static final int searchsdk_all_workspaces;
    public static final int searchsdk_analytics_server_url;
    public static final int searchsdk_app_not_installed_message;
    public static final int searchsdk_book_server_url;
    public static final int searchsdk_books_portal_name;
    public static final int searchsdk_bottom_actions_heading = 2132018586;
    public static final int searchsdk_box_all_accounts;
    public static final int searchsdk_calendar_starts_in;
    /**
     * Character-code order again: starts_in_Min and starts_in_Mins come before
     * starts_in_few_seconds and starts_in_hrs. A prefix sorts before any longer name that starts
     * with it, so starts_in comes first.
     */
    public static final int searchsdk_calendar_starts_in_Min;
    public static final int searchsdk_calendar_starts_in_Mins;
    public static final int searchsdk_calendar_starts_in_few_seconds;
    public static final int searchsdk_calendar_starts_in_hrs;
    public static final int searchsdk_callout_attachments_title = 2132018593;
    /**
     * Uppercase sorts before lowercase, which puts Host ahead of add_attendee. The IDs agree: Host
     * is 2132018594, one past attachments_title at 2132018593, and add_button_text, two
     * declarations later, is 2132018596. A case-insensitive re-sort would move Host below the add_
     * entries and break that run.
     */
    public static final int searchsdk_callout_calendar_actions_Host = 2132018594;
    public static final int searchsdk_callout_calendar_actions_add_attendee;
    public static final int searchsdk_callout_calendar_actions_add_button_text = 2132018596;
    public static final int searchsdk_callout_calendar_actions_all_day = 2132018597;
    public static final int searchsdk_callout_calendar_actions_cancel = 2132018598;
    public static final int searchsdk_callout_calendar_actions_duplicate_email;
    public static final int searchsdk_callout_calendar_actions_duration = 2132018600;
    public static final int searchsdk_callout_calendar_actions_enter_title;
    public static final int searchsdk_callout_calendar_actions_event_ends_on = 2132018602;
    public static final int searchsdk_callout_calendar_actions_event_starts_on = 2132018603;
    public static final int searchsdk_callout_calendar_actions_event_title = 2132018604;
    public static final int searchsdk_callout_calendar_actions_invalid_email = 2132018605;
    public static final int searchsdk_callout_calendar_actions_invalid_end_time;
    public static final int searchsdk_callout_calendar_actions_invalid_start_time_desk;
    public static final int searchsdk_callout_calendar_actions_invite_attendees = 2132018608;
    public static final int searchsdk_callout_calendar_actions_no_changes_made;
    public static final int searchsdk_callout_calendar_actions_ok_button;
    public static final int searchsdk_callout_calendar_actions_remove_attendees = 2132018611;
    public static final int searchsdk_callout_calendar_actions_save = 2132018612;
    public static final int searchsdk_callout_calendar_actions_search_bar_hint;
    public static final int searchsdk_callout_calendar_actions_set_durations;
    public static final int searchsdk_callout_calendar_actions_toast_message;
    public static final int searchsdk_callout_calendar_actions_valid_email = 2132018616;
    public static final int searchsdk_callout_calendar_attendee_status = 2132018617;
    public static final int searchsdk_callout_calendar_attendees = 2132018618;
    public static final int searchsdk_callout_calendar_by = 2132018619;
    public static final int searchsdk_callout_calendar_category;
    public static final int searchsdk_callout_calendar_completed;
    public static final int searchsdk_callout_calendar_contact_email;
    public static final int searchsdk_callout_calendar_description;
    public static final int searchsdk_callout_calendar_duration;
    /**
     * edit_action_failed is 2132018625, and the next assigned entry, more_info, is 2132018638, 13
     * higher. Exactly 13 declarations separate them, and all of those in between are unassigned.
     */
    public static final int searchsdk_callout_calendar_edit_action_failed = 2132018625;
    public static final int searchsdk_callout_calendar_edit_action_failed_e_tag;
    public static final int searchsdk_callout_calendar_edit_action_updated;
    public static final int searchsdk_callout_calendar_host_email;
    public static final int searchsdk_callout_calendar_invitation_status_update_failed;
    public static final int searchsdk_callout_calendar_invitation_status_updated;
    public static final int searchsdk_callout_calendar_invite_accepted;
    public static final int searchsdk_callout_calendar_invite_declined;
    public static final int searchsdk_callout_calendar_invite_may_be;
    public static final int searchsdk_callout_calendar_invite_pending;
    public static final int searchsdk_callout_calendar_last_modified_by;
    public static final int searchsdk_callout_calendar_location;
    public static final int searchsdk_callout_calendar_may_be;
    public static final int searchsdk_callout_calendar_more_info = 2132018638;
    public static final int searchsdk_callout_calendar_no;
    public static final int searchsdk_callout_calendar_no_attendees = 2132018640;
    public static final int searchsdk_callout_calendar_priority;
    public static final int searchsdk_callout_calendar_reference_url;
    public static final int searchsdk_callout_calendar_started;
    public static final int searchsdk_callout_calendar_starts_in;
    public static final int searchsdk_callout_calendar_status;
    public static final int searchsdk_callout_calendar_tomorrow;
    public static final int searchsdk_callout_calendar_upcoming;
    public static final int searchsdk_callout_calendar_yes;
    public static final int searchsdk_callout_calendar_your_role;
    public static final int searchsdk_callout_campaigns_address;
    public static final int searchsdk_callout_campaigns_bounces;
    public static final int searchsdk_callout_campaigns_campaign_score;
    public static final int searchsdk_callout_campaigns_campaigns;
    public static final int searchsdk_callout_campaigns_city;
    public static final int searchsdk_callout_campaigns_comapany_name;
    public static final int searchsdk_callout_campaigns_contacts;
    public static final int searchsdk_callout_campaigns_country;
    public static final int searchsdk_callout_campaigns_created_time;
    public static final int searchsdk_callout_campaigns_devices = 2132018659;
    public static final int searchsdk_callout_campaigns_email = 2132018660;
    public static final int searchsdk_callout_campaigns_fb_handle;
    public static final int searchsdk_callout_campaigns_job_title;
    public static final int searchsdk_callout_campaigns_linkedin_handle;
    public static final int searchsdk_callout_campaigns_list_details = 2132018664;
    public static final int searchsdk_callout_campaigns_list_tootlbar_title = 2132018665;
    public static final int searchsdk_callout_campaigns_mobile;
    public static final int searchsdk_callout_campaigns_modified_time;
    public static final int searchsdk_callout_campaigns_notes;
    public static final int searchsdk_callout_campaigns_phone;
    public static final int searchsdk_callout_campaigns_preview_button_text = 2132018670;
    public static final int searchsdk_callout_campaigns_reply_to;
    public static final int searchsdk_callout_campaigns_secondary_email;
    public static final int searchsdk_callout_campaigns_sender_address;
    public static final int searchsdk_callout_campaigns_sender_name;
    public static final int searchsdk_callout_campaigns_state;
    public static final int searchsdk_callout_campaigns_status;
    public static final int searchsdk_callout_campaigns_subject;
    public static final int searchsdk_callout_campaigns_subject_a;
    public static final int searchsdk_callout_campaigns_subject_b;
    public static final int searchsdk_callout_campaigns_twitter_handle;
    public static final int searchsdk_callout_campaigns_unsubscribes;
    public static final int searchsdk_callout_campaigns_website;
    public static final int searchsdk_callout_campaigns_zipcode;
    /**
     * comment_title is 2132018684. It comes straight after the last campaigns entry in sort order,
     * and the campaigns block is counted in full even though most of it is unassigned.
     */
    public static final int searchsdk_callout_comment_title = 2132018684;
    public static final int searchsdk_callout_connecotor_cliq_channnel;
    public static final int searchsdk_callout_connecotor_description;
    public static final int searchsdk_callout_connecotor_location;
    public static final int searchsdk_callout_connecotor_support_email;
    public static final int searchsdk_callout_connecotor_support_extn;
    public static final int searchsdk_callout_connecotor_tel_num;
    public static final int searchsdk_callout_connect_posted_by;
    public static final int searchsdk_callout_connect_posted_in;
    public static final int searchsdk_callout_crm_no_user_found;
    public static final int searchsdk_callout_desk_assigned_to;
    public static final int searchsdk_callout_desk_created_by;
    public static final int searchsdk_callout_error_failed_to_load = 2132018696;
    public static final int searchsdk_callout_evernote_author = 2132018697;
    public static final int searchsdk_callout_evernote_my_notebooks;
    public static final int searchsdk_callout_finance_address;
    public static final int searchsdk_callout_finance_billing_address = 2132018700;
    public static final int searchsdk_callout_finance_contact;
    public static final int searchsdk_callout_finance_currency_code;
    public static final int searchsdk_callout_finance_customer_notes;
    public static final int searchsdk_callout_finance_details;
    public static final int searchsdk_callout_finance_end_date;
    public static final int searchsdk_callout_finance_invoice_amount = 2132018706;
    public static final int searchsdk_callout_finance_manually_created_invoices;
    public static final int searchsdk_callout_finance_next_invoice_date;
    /**
     * The no_billing and no_shipping entries are two declarations apart and their IDs are two
     * apart, 2132018709 and 2132018711. no_contacts_available between them is counted even though
     * it has no value here.
     */
    public static final int searchsdk_callout_finance_no_billing_address_available = 2132018709;
    public static final int searchsdk_callout_finance_no_contacts_available;
    public static final int searchsdk_callout_finance_no_shipping_address_available = 2132018711;
    public static final int searchsdk_callout_finance_order_number;
    public static final int searchsdk_callout_finance_payables;
    public static final int searchsdk_callout_finance_payment_terms;
    public static final int searchsdk_callout_finance_portal_language;
    public static final int searchsdk_callout_finance_portal_status = 2132018716;
    public static final int searchsdk_callout_finance_primary_contact;
    public static final int searchsdk_callout_finance_receivables;
    public static final int searchsdk_callout_finance_recurring_period;
    public static final int searchsdk_callout_finance_remarks_notes;
    public static final int searchsdk_callout_finance_sales_person;
    public static final int searchsdk_callout_finance_shipping_address = 2132018722;
    public static final int searchsdk_callout_finance_start_date;
    public static final int searchsdk_callout_finance_unused_credits;
    /**
     * The mail entries interleave by name, not by meaning. cc, from, hide_details and more_details
     * sit at 2132018725, 2132018727, 2132018728 and 2132018729. to, after the three more_details_
     * variants, is 2132018733.
     */
    public static final int searchsdk_callout_mail_cc = 2132018725;
    public static final int searchsdk_callout_mail_drafts_undisclosed;
    public static final int searchsdk_callout_mail_from = 2132018727;
    public static final int searchsdk_callout_mail_hide_details = 2132018728;
    public static final int searchsdk_callout_mail_more_details = 2132018729;
    public static final int searchsdk_callout_mail_more_details_cc;
    public static final int searchsdk_callout_mail_more_details_layout_from;
    public static final int searchsdk_callout_mail_more_details_to;
    public static final int searchsdk_callout_mail_to = 2132018733;
    public static final int searchsdk_callout_menu_copy;
    public static final int searchsdk_callout_open_in_browser;
    public static final int searchsdk_callout_open_in_new_page;
    public static final int searchsdk_callout_people_department_email;
    public static final int searchsdk_callout_people_email_id;
    public static final int searchsdk_callout_people_employee_id;
    public static final int searchsdk_callout_people_extension;
    public static final int searchsdk_callout_people_gender = 2132018741;
    public static final int searchsdk_callout_people_mobile_number;
    public static final int searchsdk_callout_people_reporting_to;
    public static final int searchsdk_callout_people_seat_location;
    public static final int searchsdk_callout_people_status_in;
    public static final int searchsdk_callout_people_status_out;
    public static final int searchsdk_callout_phone_number;
    public static final int searchsdk_callout_preview_cannot_fit_in_this_space;
    public static final int searchsdk_callout_profile_section_additional_info;
    public static final int searchsdk_callout_profile_section_company_info;
    public static final int searchsdk_callout_profile_section_contact_info;
    public static final int searchsdk_callout_profile_section_social_media_info;
    public static final int searchsdk_callout_remove_attendee_alert;
    public static final int searchsdk_callout_remove_attendee_alert_positive_button;
    public static final int searchsdk_callout_wiki_created_in;
    public static final int searchsdk_callout_meldalor_no_preview_available;
    public static final int searchsdk_campaign_portal_name;
    public static final int searchsdk_cliq_callout_chat_message_deleted;
    /**
     * The cliq_callout block from chat_message_edited to zoho_cliq is fully assigned, 2132018759
     * through 2132018766 with no gaps. That run of eight is the declarations in order, so
     * reordering inside it swaps IDs between strings.
     */
    public static final int searchsdk_cliq_callout_chat_message_edited = 2132018759;
    public static final int searchsdk_cliq_callout_continue_chat_in = 2132018760;
    public static final int searchsdk_cliq_callout_install = 2132018761;
    public static final int searchsdk_cliq_callout_load_more = 2132018762;
    public static final int searchsdk_cliq_callout_no_preview_message = 2132018763;
    public static final int searchsdk_cliq_callout_nopreview_tap_to_preview = 2132018764;
    public static final int searchsdk_cliq_callout_open = 2132018765;
    public static final int searchsdk_cliq_callout_zoho_cliq = 2132018766;
    public static final int searchsdk_cliq_chat_friday;
    public static final int searchsdk_cliq_chat_menu_audiocall;
    public static final int searchsdk_cliq_chat_menu_screenshare;
    public static final int searchsdk_cliq_chat_menu_videocall;
    public static final int searchsdk_cliq_chat_monday;
    public static final int searchsdk_cliq_chat_saturday;
    public static final int searchsdk_cliq_chat_sunday;
    public static final int searchsdk_cliq_chat_thursday;
    public static final int searchsdk_cliq_chat_today;
    public static final int searchsdk_cliq_chat_tuesday;
    public static final int searchsdk_cliq_chat_wednesday;
    public static final int searchsdk_cliq_chat_yesterday;
    /**
     * Deep in the list the step still holds. hour_one is 241 declarations after ticket_resend and
     * is 2132018779, which is 2132018538 + 241. An extra or lost declaration anywhere above would
     * show up as a mismatch here. hour_other is the next name in order and takes the next number,
     * 2132018780.
     */
    public static final int searchsdk_cliq_hour_one = 2132018779;
    public static final int searchsdk_cliq_hour_other = 2132018780;
    public static final int searchsdk_cliq_info_a;
    public static final int searchsdk_cliq_info_add_remove_info_disabled;
    public static final int searchsdk_cliq_info_add_remove_info_enabled;
    public static final int searchsdk_cliq_info_added;
    public static final int searchsdk_cliq_info_an;
    public static final int searchsdk_cliq_info_bot_auto_subscribe;
    public static final int searchsdk_cliq_info_call_audio;
    public static final int searchsdk_cliq_info_call_busy_caller;
    public static final int searchsdk_cliq_info_call_cancelled_callee;
    public static final int searchsdk_cliq_info_call_completed;
    public static final int searchsdk_cliq_info_call_failed;
    public static final int searchsdk_cliq_info_call_noresponse_callee;
    public static final int searchsdk_cliq_info_call_noresponse_caller;
    public static final int searchsdk_cliq_info_call_rejected_callee;
    public static final int searchsdk_cliq_info_call_rejected_caller;
    public static final int searchsdk_cliq_info_call_video;
    public static final int searchsdk_cliq_info_channel_create_type_external_name;
    public static final int searchsdk_cliq_info_channel_create_type_org_name;
    public static final int searchsdk_cliq_info_channel_create_type_personal_name;
    public static final int searchsdk_cliq_info_channel_create_type_team_name;
    public static final int searchsdk_cliq_info_channel_mention;
    public static final int searchsdk_cliq_info_channelconfig_replymode_both;
    public static final int searchsdk_cliq_info_channelconfig_replymode_normal;
    public static final int searchsdk_cliq_info_channelconfig_replymode_thread;
    public static final int searchsdk_cliq_info_chat_convert_has;
    public static final int searchsdk_cliq_info_chat_convert_have;
    public static final int searchsdk_cliq_info_conference_desc_attendee;
    public static final int searchsdk_cliq_info_conference_desc_host;
    public static final int searchsdk_cliq_info_conference_quick_desc_attendee;
    public static final int searchsdk_cliq_info_conference_quick_desc_host;
    public static final int searchsdk_cliq_info_event_custom_time;
    public static final int searchsdk_cliq_info_event_deleted;
    public static final int searchsdk_cliq_info_event_edit_location_add;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_location_remove;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_reschedule_start;
    public static final int searchsdk_cliq_info_event_edit_title_location_add;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_title_location_change;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule_end;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule_both;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule_end;
    public static final int searchsdk_cliq_info_event_ended;
    public static final int searchsdk_cliq_info_event_group_deleted;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule_both;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule_end;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule_both;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule_end;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule_both;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule_end;
    public static final int searchsdk_cliq_info_event_group_edit_reschedule_both;
    public static final int searchsdk_cliq_info_event_group_edit_reschedule_end;
}
