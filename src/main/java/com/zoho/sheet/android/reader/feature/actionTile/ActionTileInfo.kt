/*
 * Immutable pair of a visibility flag and an integer tile type.
 */
package com.zoho.sheet.android.reader.feature.actionTile

data class ActionTileInfo(val visible : Boolean, val type : Int)
