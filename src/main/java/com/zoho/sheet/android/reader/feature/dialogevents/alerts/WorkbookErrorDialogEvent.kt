package com.zoho.sheet.android.reader.feature.dialogevents.alerts

import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialogEvent

/**
 * Posted by the workbook load error alert. documentType is the type the failed load was for, so a
 * retry loads the same way; goBackToDoclisting is set when the close icon was tapped.
 */
class WorkbookErrorDialogEvent(val documentType: String) : ZSAlertDialogEvent() {
    var goBackToDoclisting = false
}
