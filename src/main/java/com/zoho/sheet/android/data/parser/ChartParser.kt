package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartDataImpl
import org.json.JSONObject

/**
 * Written from its caller (WorksheetParserImpl.updateChartInfo). One embedded chart in a response
 * (the sheet-server stand-in writes the same shape):
 * {"id": chartId, "sr", "sc", "er", "ec": anchor cells, "rd", "cd": offsets inside the start cell,
 *  "ht", "wd": size, "tp", "lt": position, "zi": z-order, "dr": data range, "data": chart JSON}.
 * Charts are kept on the sheet whose id this parser was made for.
 */
class ChartParser(private val workbook: Workbook, private val sheetId: String) {

    /** The sheet's chart meta: {chartId: chart, ...}; setting it replaces the sheet's charts. */
    var chartMeta: JSONObject? = null
        set(value) {
            field = value
            val sheet = workbook.getSheet(sheetId) ?: return
            val charts = ArrayList<ChartData?>()
            value?.keys()?.forEach { id -> charts.add(read(value.getJSONObject(id).put("id", id))) }
            sheet.setChartMeta(charts.toTypedArray())
        }

    private fun read(obj: JSONObject, into: ChartData = ChartDataImpl()): ChartData {
        into.setChartId(obj.optString("id"))
        into.setResourceId(workbook.getResourceId())
        if (obj.has("sr")) into.setStartRow(obj.getInt("sr"))
        if (obj.has("sc")) into.setStartCol(obj.getInt("sc"))
        if (obj.has("er")) into.setEndRow(obj.getInt("er"))
        if (obj.has("ec")) into.setEndCol(obj.getInt("ec"))
        if (obj.has("rd")) into.setRowDiff(obj.getDouble("rd").toFloat())
        if (obj.has("cd")) into.setColDiff(obj.getDouble("cd").toFloat())
        if (obj.has("ht")) into.setHeight(obj.getDouble("ht").toFloat())
        if (obj.has("wd")) into.setWidth(obj.getDouble("wd").toFloat())
        if (obj.has("tp")) into.setTop(obj.getInt("tp"))
        if (obj.has("lt")) into.setLeft(obj.getInt("lt"))
        if (obj.has("zi")) into.setZIndex(obj.getInt("zi"))
        if (obj.has("dr")) into.setDataRange(obj.getString("dr"))
        if (obj.has("data")) into.setChartData(obj.getJSONObject("data"))
        into.setIsDataNeeded(!obj.has("data"))
        return into
    }

    private fun existing(id: String): ChartData? =
        workbook.getSheet(sheetId)?.getChartList()?.firstOrNull { it.getChartId() == id }

    fun insertChart(obj: JSONObject): ChartData {
        val chart = read(obj)
        workbook.getSheet(sheetId)?.insertChart(chart)
        return chart
    }

    /** Size and anchor change; the chart keeps its data. */
    fun resizeChart(obj: JSONObject): ChartData = update(obj)

    fun moveChart(obj: JSONObject): ChartData = update(obj)

    fun modifyChart(obj: JSONObject): ChartData = update(obj)

    private fun update(obj: JSONObject): ChartData {
        val id = obj.optString("id")
        val chart = read(obj, existing(id) ?: ChartDataImpl())
        workbook.getSheet(sheetId)?.modifyChart(id, chart)
        return chart
    }

    /** Returns the id of the chart taken off the sheet. */
    fun deleteChart(obj: JSONObject): String {
        val id = obj.optString("id")
        val sheet = workbook.getSheet(sheetId)
        if (sheet != null) {
            val kept = sheet.getChartList().filter { it.getChartId() != id }
            sheet.setChartMeta(kept.toTypedArray<ChartData?>())
        }
        return id
    }

    /**
     * An edit names the chart and the parts that changed: [chartId, part, ...]. With
     * isEditSeries the series part is named too. An unknown chart gives an empty array.
     */
    fun editChart(obj: JSONObject, isEditSeries: Boolean): Array<String?> {
        val id = obj.optString("id")
        val chart = existing(id) ?: return arrayOf()
        val parts = ArrayList<String?>()
        parts.add(id)
        obj.optJSONObject("data")?.let { data ->
            val merged = chart.getChartData() ?: JSONObject()
            data.keys().forEach { key -> merged.put(key, data.get(key)); parts.add(key) }
            chart.setChartData(merged)
        }
        if (isEditSeries) parts.add("series")
        return parts.toTypedArray()
    }
}
