/*
 * Builds a map from toolbar menu item resource ids to visibility values, using a snapshot of
 * document and mode flags. refreshAppbarMenu checks five items independently. Each gets
 * hiddenOption (8) when any of its blocking flags holds and visibleOption (0) otherwise, so every
 * returned map holds exactly those five keys. The caller reads the map to apply visibility, and
 * nothing is kept between calls.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R

@ViewModelScope
class ToolbarMenuUseCase {

    abstract class ToolbarMenuUseCaseInput {

        abstract var provideEdit : Boolean
        abstract var isDocEditable : Boolean
        abstract val accessType : String?
        abstract val isEditable : Boolean
        abstract val isOffline : Boolean
        abstract val isCloudDriveDoc: Boolean
        abstract val isSharable : Boolean
        abstract val isRemote : Boolean
        abstract val isCommentable : Boolean
        abstract val isAllowExport : Boolean
        abstract val isTabletView: Boolean
        abstract val isAllowPrint : Boolean
        abstract val isPublishedDoc : Boolean
    }

    fun refreshAppbarMenu(menuUseCaseInput : ToolbarMenuUseCaseInput) : Map<Int,Int> {

        // These two values are the only ones ever written to the map.
        var visibleOption = 0
        var hiddenOption = 8
        var menuHashMap:HashMap<Int,Int> = hashMapOf()

        if(menuUseCaseInput.isPublishedDoc || !menuUseCaseInput.isEditable || menuUseCaseInput.isRemote ||
                menuUseCaseInput.isOffline || menuUseCaseInput.isCloudDriveDoc || !menuUseCaseInput.isDocEditable) {
            menuHashMap[R.id.option_collaborators] = hiddenOption
        }
        else {
            menuHashMap[R.id.option_collaborators] = visibleOption
        }

        if(menuUseCaseInput.isRemote || menuUseCaseInput.isOffline ||menuUseCaseInput.isPublishedDoc || !menuUseCaseInput.isAllowExport) {
            menuHashMap[R.id.option_export] = hiddenOption
        }
        else {
            menuHashMap[R.id.option_export] = visibleOption
        }

        // Comments stay visible for a document that is editable but not commentable; only lacking
        // both hides them, unless an earlier flag already did.
        if(menuUseCaseInput.isOffline || menuUseCaseInput.isRemote || menuUseCaseInput.isCloudDriveDoc || menuUseCaseInput.isPublishedDoc || (!menuUseCaseInput.isCommentable && !menuUseCaseInput.isEditable)) {
            menuHashMap[R.id.comments] = hiddenOption
        }
        else {
            menuHashMap[R.id.comments] = visibleOption
        }

        // Print also depends on export permission, so isAllowExport false hides both export and
        // print.
        if(!menuUseCaseInput.isAllowPrint || menuUseCaseInput.isRemote || menuUseCaseInput.isOffline || menuUseCaseInput.isCloudDriveDoc || !menuUseCaseInput.isAllowExport) {
            menuHashMap[R.id.option_print] = hiddenOption
        }
        else {
            menuHashMap[R.id.option_print] = visibleOption
        }

        when {
            // Edit shows only when provideEdit is true and the document is offline; for example,
            // provideEdit true with isOffline false falls through to else and hides it.
            !menuUseCaseInput.provideEdit-> {
                menuHashMap[R.id.option_edit] = hiddenOption
            }
            menuUseCaseInput.isOffline -> {
                menuHashMap[R.id.option_edit] = visibleOption
            }
            else -> {
                menuHashMap[R.id.option_edit] = hiddenOption
            }
        }

        return menuHashMap
    }
}
