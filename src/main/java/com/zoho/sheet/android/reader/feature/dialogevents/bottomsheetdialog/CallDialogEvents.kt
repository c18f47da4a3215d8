package com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog

import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialogEvent

/** Posted by the Call bottom sheet; eventType tells what happened to the sheet. */
class CallDialogEvents : BottomSheetDialogEvent()
