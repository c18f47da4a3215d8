package com.zoho.sheet.android.reader.feature.dialogevents.alerts

import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialogEvent

/** Posted by the comment filter dialog; which is the picked item, -1 when none. */
class FilterCommentsDialogEvent : ZSAlertDialogEvent() {
    var which = -1
}
