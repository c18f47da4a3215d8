package com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog

import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialogEvent

/** Posted by the workbook load error dialog (retry or close). */
class WorkbookLoadErrorDialog : ConfirmationDialogEvent()
