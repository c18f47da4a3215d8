/*
 * LiveData flags and values for the offline document load screen, adding a timeout alert, a remote
 * error message and password dialog state to the reader load state.
 */
package com.zoho.sheet.android.offline.feature.docLoad

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.docload.ZSReaderLoadViewState

@ViewModelScope
open class ZSOfflineLoadViewState : ZSReaderLoadViewState() {
    val isTimeoutAlertVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A message key with optional format arguments; the initial value is -1 with no arguments.
     */
    val remoteDocErrorMsgkey: MutableLiveData<Pair<Int, Array<Any>?>> = MutableLiveData(Pair(-1,null))

    val isPasswordDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val passwordTextInputField: MutableLiveData<TextFieldValue> = MutableLiveData(TextFieldValue())

    val isWrongPassword : MutableLiveData<Boolean> = MutableLiveData(false)
}
