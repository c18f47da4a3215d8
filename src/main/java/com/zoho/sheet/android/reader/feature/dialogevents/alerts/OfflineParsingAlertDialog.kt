package com.zoho.sheet.android.reader.feature.dialogevents.alerts

import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialogEvent

/** Posted by the alert shown when an offline file cannot be parsed (or is no longer public). */
class OfflineParsingAlertDialog : ZSAlertDialogEvent()
