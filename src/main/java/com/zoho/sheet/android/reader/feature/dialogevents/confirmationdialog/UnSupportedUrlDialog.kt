package com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog

import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialogEvent

/** Posted by the dialog that tells a link cannot be imported. */
class UnSupportedUrlDialog : ConfirmationDialogEvent()
