/*
 * Holds the LiveData fields, scoped to a view model, that describe the action tile and the
 * hyperlink tile. Each field starts from a fixed default, so observers get a value at once.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

import p2.p_2

@ViewModelScope
class  ActionTileState() {

    /**
     * Both tiles start hidden with type -1, so no tile type is set until a real one is posted.
     */
    val actionTileVisibleState : MutableLiveData<ActionTileInfo> = MutableLiveData(ActionTileInfo(false , -1))
    val hrefVisibleState : MutableLiveData<ActionTileInfo> = MutableLiveData(ActionTileInfo(false , -1))

    val actionTilePosition : MutableLiveData<p_2> = MutableLiveData(p_2.b.a())
    /**
     * Starts true, while the call-permission, launch, call-options and editable flags start false.
     */
    val isNewContactState : MutableLiveData<Boolean> = MutableLiveData(true)
    val permissionRequestCallState : MutableLiveData<Boolean> = MutableLiveData(false)
    val launchActivity : MutableLiveData<Boolean> = MutableLiveData(false)
    val isCallOptionsVisible : MutableLiveData<Boolean> = MutableLiveData(false)
    val isEditable : MutableLiveData<Boolean> = MutableLiveData(false)

}
