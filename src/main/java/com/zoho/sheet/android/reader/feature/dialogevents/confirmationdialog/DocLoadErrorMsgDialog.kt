package com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog

import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialogEvent

/** Posted by the document load error message dialog. */
class DocLoadErrorMsgDialog : ConfirmationDialogEvent()
