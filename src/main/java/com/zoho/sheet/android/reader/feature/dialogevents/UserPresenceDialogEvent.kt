package com.zoho.sheet.android.reader.feature.dialogevents

import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialogEvent

/** Posted by the collaborators bottom sheet; eventType tells what happened to the sheet. */
class UserPresenceDialogEvent : BottomSheetDialogEvent()
