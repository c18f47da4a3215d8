/*
 * Supplies an export task with its request parameters, read from the toolbar view model's workbook
 * on each call, plus the extension, domain and cookie fixed when the object is built. Nothing is
 * cached, so values reflect the workbook at the time the export task asks. Getters that use !!
 * throw NullPointerException if the workbook lacks that value.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.content.Context

import com.zoho.sheet.android.reader.task.ExportSheetTask

class ExportDocumentTaskData(
  private val extn: String,
  private val viewModel: ZSToolbarViewModel,
  private val domain: String,
  private val cookie: String) : ExportSheetTask.ExportSheetTaskData() {
    override fun context(): Context = viewModel.appContext
    /**
     * Throws if no sheet is active.
     */
    override fun activeSheetName(): String = viewModel.workbook.activeSheet?.name!!
    override fun extension(): String {
        return extn
    }

    override fun accessIdentity(): String {
        return viewModel.workbook.accessIdentity!!
    }

    override fun rname(): String {
        return viewModel.workbook.workbookName
    }

    override fun rid(): String {
        return viewModel.workbook.resourceId
    }

    override fun zuid(): String {
        return viewModel.zuid.toString()
    }

    override fun docId(): String {
        return viewModel.workbook.docId!!
    }

    override fun responseKey(): String {
        return viewModel.workbook.responseKey!!
    }

    /**
     * Null publish data counts as not org-published, so this returns true only when publish data
     * exists and is marked org publish.
     */
    override fun isOrgPublishDoc(): Boolean {
        val publishData = viewModel.workbook.publishData
        return when {
            publishData != null && publishData.isOrgPublish -> true
            else -> false
        }
    }

    override fun accessType(): String {
        return viewModel.workbook.accessType!!
    }

    override fun cookie(): String {
        return cookie
    }

    override fun externalShareDomain(): String {
        return domain
    }

    override fun isPublishDoc(): Boolean {
        return viewModel.workbook.isPublished
    }

    /**
     * Falls back to the current user's zuid when the workbook has no remote zuid.
     */
    override fun remoteZuid(): String {
        return viewModel.workbook.remoteZuid ?: viewModel.zuid.toString()
    }

    override fun tempContainerId(): String {
        return viewModel.workbook.tempContainerId
    }
}
