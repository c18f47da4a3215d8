package com.zoho.sheet.android.reader.feature.dialogevents.alerts

import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialogEvent

/** Posted by the "spreadsheet stopped working" alert; task is the task a reload retries. */
class DocStoppedWorkingDialogEvent(val task: AbstractBaseTask<*>) : ZSAlertDialogEvent()
