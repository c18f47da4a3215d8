/*
 * Base for view controllers bound to an activity that is both a LifecycleOwner and an
 * ActivityEventOwner. The constructor binds annotations, caches device traits and registers the
 * view three ways: as a lifecycle observer, as an activity event observer, and, through
 * LifeCycleBoundEventObserver, as the property-changed callback on its view model. View model
 * property changes therefore reach onPropertyChanged only until the owner is destroyed. The
 * lifecycle hooks register with UiChannel under the activity's task id on create, run init() once
 * on the first start and unregister on destroy. The activity event hooks default to doing nothing
 * and return false.
 */
package com.zoho.sheet.android.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zoho.sheet.android.binder.ZSAnnotation
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@Suppress("PropertyName", "unused")
abstract class ZSBaseView<T : ZSBaseViewModel> : Observable.OnPropertyChangedCallback, LifecycleObserver, ActivityEventObserver {

    /**
     * Task id of the owning activity; it is the key for both UiChannel.register and
     * UiChannel.unregister, so it must not change after construction.
     */
    private var taskId = 0
    /**
     * Regex matched against Build.DEVICE: a device name ending in "_cheets" or starting with
     * "cheets_".
     */
    private val ARC_DEVICE_PATTERN = ".+_cheets|cheets_.+"
    private var isPixelBook: Boolean = false
    private var isKeyboardUsable: Boolean = false
    /**
     * Filled in the constructor from a resource bool; isTablet unwraps it with !!, so it relies on
     * the constructor having run.
     */
    private var sw600dp : Boolean? = null
    /**
     * Set to true just before init() runs on the first onStart, so later starts skip init.
     */
    var initOver : Boolean = false

    /**
     * Private, so subclasses must pass an owner and view model through the public constructor.
     */
    private constructor()

    constructor(owner: LifecycleOwner, viewModel: T){
        ZSLogger.LOGD("ZSBaseView", "ZSBaseView " + this::class.java.simpleName)
        // The owner must be an Activity, and below also an ActivityEventOwner; any other owner
        // fails here with ClassCastException.
        val activity = owner as Activity
        taskId = activity.taskId
        // Binding errors are logged and swallowed, so classes with no annotations still construct.
        try {
            ZSAnnotation.bind(this, activity)
        } catch (e: Exception){
            ZSLogger.LOGD("ZSBaseView", "ZSBaseView: No annotations used in this class " + e.message)
        }
        if(sw600dp==null) {
            sw600dp = activity.getResources().getBoolean(R.bool.smallest_width_600dp)
        }
        isPixelBook = isPixelBook()
        isKeyboardUsable = isKeyboardUsable(activity)
        // Adding an observer to a LifecycleRegistry replays the events up to the current state, so
        // onCreate and onStart still fire if the view is built after the activity has started.
        owner.lifecycle.addObserver(this)
        owner.lifecycle.addObserver(LifeCycleBoundEventObserver(owner, viewModel, this))
        (owner as ActivityEventOwner).addObserver(this)
    }

    /**
     * Read once at construction, so attaching or detaching a hardware keyboard later does not
     * update isKeyboardUsable.
     */
    private fun isKeyboardUsable(context: Context): Boolean {
        return context.resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
    }

    private fun isPixelBook(): Boolean {
        return Build.DEVICE != null && Build.DEVICE.matches(ARC_DEVICE_PATTERN.toRegex())
    }

    /**
     * True only when the device name matches the pattern and a hardware keyboard is not hidden.
     */
    protected fun isChromeBookMode(): Boolean {
        return isPixelBook && isKeyboardUsable
    }

    open fun init() {}

    /**
     * Keeps the callback registration in step with the owner: the callback is added on the first
     * event while the owner is not destroyed and removed once the owner reports DESTROYED.
     * isCallbackAdded stops ON_START and ON_RESUME from adding the callback again.
     */
    class LifeCycleBoundEventObserver(var owner: LifecycleOwner, var observable: BaseObservable, var propertyChangedCallback: Observable.OnPropertyChangedCallback) : LifecycleEventObserver {
        var isCallbackAdded = false
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (owner!!.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                if (!isCallbackAdded) return
                ZSLogger.LOGD("LifeCycleBoundEventObserver", "onStateChanged removed BaseObservable propertychangecallback")
                observable!!.removeOnPropertyChangedCallback(propertyChangedCallback)
                isCallbackAdded = false
            } else {
                if (isCallbackAdded) return
                ZSLogger.LOGD("LifeCycleBoundEventObserver", "onStateChanged added BaseObservable propertychangecallback")
                observable!!.addOnPropertyChangedCallback(propertyChangedCallback)
                isCallbackAdded = true
            }
        }

    }

    /**
     * Returning false leaves the key event unconsumed; subclasses override this to handle keys.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean {
        return false
    }


    override fun onBackPress(): Boolean {
        return false
    }

    /**
     * Shows the soft keyboard
     */
    fun showKeyboard(v: EditText) {
        ZSLogger.LOGD("ZSBaseView", "showKeyboard ")
        val imm = v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because the input method shows for the focused view;
        // SHOW_IMPLICIT asks without forcing it.
        v.requestFocus()
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the soft keyboard
     */
    fun hideKeyboard(context: Context, windowToken : IBinder?) {
        ZSLogger.LOGD("ZSBaseView", "hideKeyboard ")
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(){
        ZSLogger.LOGD("ZSBaseView", "onCreate called ()")
        UiChannel.register(this, taskId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(){
        ZSLogger.LOGD("ZSBaseView", "onStart called initOver = $initOver")
        // The guard makes init run on the first start only, not each time the activity comes back
        // to the foreground.
        if(!initOver){
            ZSLogger.LOGD("ZSBaseView", "onStart calling init()")
            initOver = true
            init()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        UiChannel.unregister(this, taskId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onKeyBoardConfigChanged() {

    }

    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    override fun onRestoreInstanceState(state: Bundle?) {
    }

    override fun onNetworkConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Unlike isKeyboardUsable, this reads the configuration fresh on each call and is true for any
     * keyboard type other than KEYBOARD_NOKEYS.
     */
    fun isKeyboardConnected(context: Context) : Boolean{
        val config: Configuration = context.resources.configuration
        return config.keyboard != Configuration.KEYBOARD_NOKEYS
    }

    protected fun isTablet() : Boolean{
        return sw600dp!!
    }
}
