package com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog

import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialogEvent

/** Posted by the Note bottom sheet; eventType tells what happened to the sheet. */
class NoteDialogEvents : BottomSheetDialogEvent()
