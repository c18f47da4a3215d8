/*
 * Defines the names of three sheet display views and, for each view, a JSON object of row spacing,
 * column spacing, vertical padding and horizontal padding values keyed by the four string
 * constants.
 */
package com.zoho.sheet.android.data.workbook.constants

import org.json.JSONException
import org.json.JSONObject

interface SheetViewConstants{

    companion object{
        const val CLASSIC_VIEW = "CLASSIC"
        const val COMFORT_VIEW = "COMFORT"
        const val COZY_VIEW = "COZY"

        const val ROW_SPACING = "row_spacing"
        const val COLUMN_SPACING = "column_spacing"
        const val VERTICAL_PADDING = "vertical_padding"
        const val HORIZONTAL_PADDING = "horizontal_padding"

        /**
         * This is a custom getter, so each read builds a new JSONObject, and a caller that edits
         * the returned object does not change what the next read returns.
         */
        val dimensionValuesForClassic get() = JSONObject().also {
            try {
                it.put(ROW_SPACING,0)
                it.put(COLUMN_SPACING,0)
                it.put(VERTICAL_PADDING,0)
                it.put(HORIZONTAL_PADDING,2)
            }catch(e: JSONException){ }
        }

        val dimensionValuesForComfort get() = JSONObject().also{
            try{
                it.put(ROW_SPACING,7)
                it.put(COLUMN_SPACING,8)
                it.put(VERTICAL_PADDING,4)
                it.put(HORIZONTAL_PADDING,6)
            }catch (e: JSONException){}
        }

        val dimensionValuesForCozy get() = JSONObject().also{
            try {
                it.put(ROW_SPACING, 3)
                it.put(COLUMN_SPACING, 4)
                it.put(VERTICAL_PADDING, 2)
                it.put(HORIZONTAL_PADDING, 4)
            }catch (e: JSONException){}
        }
    }
}
