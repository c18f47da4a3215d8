/*
 * Tracks at most one coroutine job for the snack bar on screen. showSnackBar cancels any earlier
 * job, then launches showSnackbar and clears the job when it returns. zsSnackBarViewState must be
 * set before injectLiveData, and zsPanelUIEventHandler before any action or dismissal. Otherwise
 * the lateinit access throws. Both event kinds reuse one ZSSnackBarEvents instance, whose code is
 * set right before each emit.
 */
package com.zoho.sheet.android.reader.feature.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LiveData

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler
import com.zoho.sheet.android.utils.ZSLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ViewModelScope
class ZSSnackBarViewModel : ZSBaseViewModel() {

    var snackBarEvents : ZSSnackBarEvents? = null
    private var snackBarJob : Job? = null
    lateinit var zsSnackBarViewState : ZSSnackBarViewState
    lateinit var snackBarData: LiveData<ZSSnackBarData>
    lateinit var zsPanelUIEventHandler: ZSPanelUIEventHandler

    init {
        snackBarEvents = ZSSnackBarEvents()
        cancelCurrentJob()
    }

    fun showSnackBar(
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration,
        onDismiss: () -> Unit = {},
    ) {
        if(snackBarJob != null){
            cancelCurrentJob()
        }
        snackBarJob = scope.launch {
            snackbarHostState.showSnackbar(message, actionLabel, false, duration)
            // Reached only when showSnackbar returns normally (timeout, swipe or action); a job
            // cancelled from outside throws CancellationException before this line, so onDismiss
            // is skipped then.
            cancelCurrentJob(onDismiss)
        }
    }

    /**
     * onDismiss runs only while a job is stored, and before that job is cancelled and forgotten.
     */
    private fun cancelCurrentJob(onDismiss: () -> Unit = {}){
        snackBarJob?.let {
            onDismiss.invoke()
            it.cancel()
            snackBarJob = null
        }
    }

    fun updateSnackBarDataUponDismiss(){
            // Posts a copy with its first two properties set to empty strings; if no data is held,
            // null is posted instead.
            zsSnackBarViewState.snackBarState.value = this.snackBarData.value?.copy("","")
    }

    fun dismissSnackBar() {
        cancelCurrentJob()
    }

    fun onSnackBarAction() {
        snackBarEvents?.let {
            ZSLogger.LOGD("SBCheck" , "Event : ${it.javaClass.canonicalName}  Action Performed")
            // event code for a performed action
            it.setEvent(0)
            zsPanelUIEventHandler.emit(it)
        }
    }

    fun onSnackBarDismiss() {
        snackBarEvents?.let {
            // event code for a dismissal
            it.setEvent(1)
            zsPanelUIEventHandler.emit(it)
        }
    }

    /**
     * Must run before the composable observes snackBarData.
     */
    fun injectLiveData() {
        this.snackBarData=zsSnackBarViewState.snackBarState
    }
}
