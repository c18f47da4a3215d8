package com.zoho.sheet.android.reader.feature.dialogevents

import com.zoho.sheet.android.reader.feature.toolbar.ExportDialog

/** Posted by the export dialog; clickedButton is 1 for export. */
class ExportDialogEvent(val exportDialog: ExportDialog) {
    var clickedButton = 0
}
