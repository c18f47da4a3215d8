/*
 * Converts a sheet range described by the resource into the positional parameter list for a copy
 * action and writes it into requestParameters. subscribe stores the subscription and then fills
 * the parameters synchronously. Nothing in this class sends a request or calls the subscription
 * back. requestParameters is lateinit and is never assigned here, so the caller must set it before
 * subscribe, otherwise copy throws UninitializedPropertyAccessException.
 */
package com.zoho.sheet.android.reader.service.offline.contextmenu

import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import org.json.JSONArray

class CopyOfflineService : AbstractBaseService<CopyOfflineService.CopyOfflineServiceSubscription>(),
        BaseService<CopyOfflineService.CopyOfflineServiceResource> {
    lateinit var resource: CopyOfflineServiceResource
    lateinit var subscription: CopyOfflineServiceSubscription

    /**
     * Must be assigned by the caller before subscribe; copy overwrites its action and valueAry.
     */
    lateinit var requestParameters: RequestParameters

    private fun copy() {
        val sheetIdList = JSONArray()
        sheetIdList.put(resource.sheetId())
        val rangeList = JSONArray()
        // The range is built as start row, start column, end row, end column, which is not the
        // order the resource declares its getters in.
        rangeList.put(RangeImpl<Any>(resource.startRow(), resource.startCol(), resource.endRow(), resource.endCol()))
        val requestParamConstructor = RequestParamConstructor(sheetIdList)
        // Entries are positional, so their order must not change; the two "false" flags and the
        // empty string fill fixed slots.
        val valueList = listOf(
                requestParamConstructor.getSheetList().toString(),
                requestParamConstructor.getCustomRangeList(rangeList, -1).toString(),
                requestParamConstructor.activeCellInActiveSheet(resource.activeInfo()).toString(),
                "false",
                "false",
                "",
                resource.resourceId(),
                resource.currentSheetName()
        )
        // The action id comes from the resource, so this service sets no action of its own.
        requestParameters.action = resource.actionId()
        requestParameters.valueAry = valueList
    }

    override fun create(data: CopyOfflineServiceResource): CopyOfflineService {
        this.resource = data
        return this
    }

    override fun subscribe(subscription: CopyOfflineServiceSubscription): CopyOfflineService {
        this.subscription = subscription
        // Runs at once on the calling thread, so requestParameters is filled when subscribe
        // returns.
        copy()
        return this
    }

    abstract class CopyOfflineServiceSubscription : AbstractBaseService.Subscription<CopyOfflineServiceResult>() {
        abstract override fun onComplete(serviceResult: CopyOfflineServiceResult)
    }

    abstract class CopyOfflineServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun sheetId(): String?

        abstract fun startRow(): Int

        abstract fun endRow(): Int

        abstract fun startCol(): Int

        abstract fun endCol(): Int

        abstract fun activeInfo(): ActiveInfo

        abstract fun actionId(): Int

        abstract fun resourceId() : String?

        abstract fun currentSheetName() : String?
    }

    abstract class CopyOfflineServiceResult : AbstractBaseService.ServiceResult() {
        public abstract override fun getResultCode(): Int

        var response: String? = null
    }
}
