/*
 * Keeps a workbook's sheets in two stores: a map of SheetProperties keyed by sheet id, which holds
 * names, positions, styles and hidden flags, and a list of Sheet instances that are created only
 * when a sheet is first looked up. Lookups check the instance list first and otherwise build a
 * SheetImpl from the matching properties and cache it. Updates write to the properties and to any
 * cached instance. Inserting and removing by id shift the other sheets' positions so the numbering
 * stays contiguous.
 */
package com.zoho.sheet.android.data.workbook

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetImpl
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

open class WorkSheetImpl(workbook: Workbook) : WorkSheet {

    var sheetPropertiesList = ConcurrentHashMap<String,  SheetProperties>()
    var sheetList = CopyOnWriteArrayList<Sheet>()
    lateinit var workbook: Workbook

    init {
        this.workbook = workbook
    }

    override fun create(name: String, id: String, pos: Int, style: String?, isHiddenSheet: Boolean) {
        // If the target position is taken, every sheet at pos or later moves up one. For example,
        // with sheets at 0, 1 and 2, inserting at 1 moves them to 0, 2 and 3 before the new entry
        // takes 1.
        if(getSheetPropertiesByPosition(pos) != null) {
            reorderSheets(pos - 1, false)
        }
        val zoom = workbook.getZoom()
        sheetPropertiesList.put(id, SheetProperties(id, name, pos, style, zoom, style, isHiddenSheet))
    }

    /**
     * A cached instance is matched on its associated name ignoring case, while the properties
     * fallback needs an exact id match; the fallback also caches the new instance, so later calls
     * return that same object.
     */
    override fun getSheetById(sheetId: String): Sheet? {
        for(sheet in sheetList) {
            if ( sheet.associatedName.equals(sheetId, true)) return sheet
        }

        return sheetPropertiesList.values.find { it.id == sheetId }?.id?.let { createSheetObject(it) }
    }

    override fun getSheetByName(sheetName : String): Sheet? {
        for(sheet in sheetList) {
            if( sheet.name.equals(sheetName, true) ) return sheet
        }
        return sheetPropertiesList.values.find { it.name.equals(sheetName, true)}?.id?.let { createSheetObject(it) }
    }

    override fun getSheetByPosition(position : Int) : Sheet?{
        // Resolves the position through SheetProperties, then reuses a cached instance or creates one.
        return getSheetPropertiesByPosition(position)?.id?.let { getSheetById(it) }
    }

    /**
     * Returns null when no properties exist for the id. It appends to sheetList without checking
     * for an existing instance, so the lookups above search the cache first.
     */
    override fun createSheetObject(sheetId: String) : Sheet? {
        val sheetProperty = sheetPropertiesList[sheetId]
        return if(sheetProperty != null) {
            val sheet = SheetImpl(workbook, sheetProperty)
            sheetList.add(sheet)
            sheet
        } else null
    }

    override fun getOrderedSheetList(): ArrayList<SheetProperties> {
        // Hidden sheets are left out and the rest are sorted by ascending position.
        return ArrayList(sheetPropertiesList.values.toList().filter{!it.isHiddenSheet}.sortedWith(compareBy{ it.position }))
    }

    override fun getAllSheetNames(): MutableList<String> {
        // Includes hidden sheets, in the map's iteration order.
        return sheetPropertiesList.values.map { it.name.toString() }.toMutableList()
    }

    override fun getSheetNameFromId(sheetId: String): String? {
        var sheetName: String? = null
        if(sheetPropertiesList.containsKey(sheetId)) {
            sheetName = sheetPropertiesList[sheetId]?.name
        }
        return sheetName
    }

    override fun getWorksheetId(sheetName: String) : String? {
        return sheetPropertiesList.values.find { it.name.equals(sheetName, true) }?.id
    }

    override fun isNameExists(sheetName: String): Boolean {
        // An empty id counts as not existing.
        val sheetId = getSheetIdByName(sheetName)
        return (sheetId != null && sheetId.isNotEmpty())
    }

    override fun doesSheetInstanceExists(sheetId: String?): Boolean {
        sheetList.forEach {
            if( it.getAssociatedName().equals(sheetId, true)) {
                return true
            }
        }
        return false
    }

    override fun doesSheetPropertyExists(sheetId: String): Boolean {
        return sheetPropertiesList.containsKey(sheetId)
    }

    override fun getSheetIdByName(name: String): String? {
        for(sheet in sheetPropertiesList.values) {
            if( name.equals(sheet.name, true)) return sheet.id
        }
        return null
    }

    override fun getQuotedSheetNameFromId(sheetId: String): String? {
        if(sheetPropertiesList.containsKey(sheetId)) {
            // A name containing any of these characters comes back wrapped in single quotes, so
            // "Q1 Sales" becomes 'Q1 Sales' while "Sheet1" is returned unchanged.
            val pattern = Pattern.compile("[\\-_ +|!@#$^(),.\";`~%<>=]")
            val sheetName = sheetPropertiesList[sheetId]?.name
            return if(sheetName != null && pattern.matcher(sheetName).find()) "'$sheetName'" else sheetName
        }
        return null
    }

    override fun getSheetCount(): Int = sheetPropertiesList.size

    override fun getSheetPositionById(sheetId: String): Int {
        // Returns -1 when the id is unknown.
        var position = -1
        if(sheetPropertiesList.containsKey(sheetId)) {
            position = sheetPropertiesList[sheetId]!!.position
        }
        return position
    }

    override fun getActiveInfoMap(): MutableMap<String, ActiveInfo?> {
        val activeInfoMap: MutableMap<String, ActiveInfo?> = HashMap<String, ActiveInfo?>()
        // Only sheets that already have an instance appear, keyed by associated name.
        sheetList.forEach {
            if( it.getAssociatedName() != null ) activeInfoMap[it.getAssociatedName()!!] = it.getActiveInfo()
        }
        return activeInfoMap
    }

    /**
     * Returns the live list, so changes made by callers change this store.
     */
    override fun getSheets() = sheetList

    override fun getSheetList() = ArrayList(sheetPropertiesList.values)

    /**
     * Returns the live map rather than a copy.
     */
    override fun getSheetPropertiesMap(): MutableMap<String, SheetProperties> = sheetPropertiesList

    override fun isSheetObjAvailable(sheetId: String): Boolean {
        // Unlike doesSheetInstanceExists, this comparison is case-sensitive.
        sheetList.forEach {
            if(it.getAssociatedName() == sheetId) return true
        }
        return false
    }


    // Action

    override fun moveById(sheetId: String, newPosition: Int) {
        // Only this sheet's position changes; other sheets keep theirs.
        sheetPropertiesList[sheetId]?.position = newPosition
        sheetList.forEach {
            if( sheetId.equals(it.getAssociatedName(), true) ) it.setPosition(newPosition)
        }
    }

    override fun renameById(sheetId: String, newName: String ) {
        sheetPropertiesList[sheetId]?.name = newName
        sheetList.forEach {
            if(sheetId.equals(it.getAssociatedName(), true)) it.setName(newName)
        }
    }

    override fun renameByPos(sheetPos: Int, newName: String ) {
        // Renames the first cached instance and the first properties entry found at that position.
        for(sheet in sheetList) {
            if(sheet.getPosition() == sheetPos) {
                sheet.setName(newName)
                break
            }
        }
        for(sheet in sheetPropertiesList.values) {
            if(sheet.position == sheetPos) {
                sheetPropertiesList[sheet.id]?.name = newName
                break
            }
        }
    }

    override fun removeById(sheetId: String) {
        val sheetProperty = sheetPropertiesList.remove(sheetId)

        // The loop stops at the first removal, so the indices it has not yet reached stay valid.
        for( index in 0 until sheetList.size) {
            val sheet = sheetList[index]
            if(sheetId.equals(sheet.getAssociatedName(), true)) {
                sheetList.removeAt(index)
                break
            }
        }
        // Sheets after the removed one move back one place. Removing position 1 from 0, 1, 2, 3
        // turns 2 into 1 and 3 into 2.
        sheetProperty?.let { reorderSheets(it.position, true) }
    }

    override fun removeByPos(sheetPos: Int) {
        // Acts only when an instance at that position is cached, and no positions are shifted
        // afterwards.
        for( index in 0 until sheetList.size) {
            val sheet = sheetList[index]
            if(sheet.getPosition() == sheetPos) {
                sheetList.removeAt(index)
                sheetPropertiesList.remove(sheet.getAssociatedName())
                break
            }
        }
    }

    override fun setStyleById(sheetId: String, style: String) {
        sheetPropertiesList[sheetId]?.styleName = style

        for(sheet in sheetList) {
            if(sheetId.equals(sheet.getAssociatedName(), true)) {
                sheet.setStyleName(style)
                break
            }
        }
    }

    override fun clear() {
        sheetPropertiesList.clear()
        sheetList.clear()
    }

    override fun setTabColor(sheetId: String, color: String) {
        sheetPropertiesList[sheetId]?.tabcolor = color
        // Without a break, every cached instance that matches gets the color.
        for(sheet in sheetList) {
            if(sheetId.equals(sheet.getAssociatedName(), true)) {
                sheet.setTabcolor(color)
            }
        }
    }

    private fun getSheetPropertiesByPosition(position : Int) : SheetProperties? {
        return sheetPropertiesList.values.find { it.position == position }
    }

    // Shifts every sheet positioned after previosPosition by one place, backwards when a sheet was removed
    private fun reorderSheets(previosPosition: Int, isSheetRemoved: Boolean) {
        // Called from create with pos - 1, so "after previosPosition" there includes the sheet at
        // pos itself.
        val sign = if( isSheetRemoved ) -1 else 1
        for( sheetProperty in sheetPropertiesList) {
            if(sheetProperty.value.position > previosPosition) {
                sheetProperty.value.position += sign
            }
        }
    }

}
