package com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog

import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialogEvent

/** Posted by the note bottom sheet; eventType tells what happened to the sheet. */
class NoteDialogEvents : BottomSheetDialogEvent()
