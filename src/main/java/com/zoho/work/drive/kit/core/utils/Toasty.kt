/*
 * Shows toast messages from text, string resources or SDK exceptions, using one application
 * context. The context is set by invoke with an Application, or read lazily from CoreModule while
 * still unset. Text toasts are posted to the main thread so callers may be on any thread, and
 * failures are logged rather than thrown.
 */
package com.zoho.work.drive.kit.core.utils

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zoho.teamdrive.sdk.exception.SDKException
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SDKExceptionErrorHandlingKt.getSDKExceptionErrorText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Toasty {
    private var applicationContext: Context? = null
        get() {
            // Stores CoreModule's context once it is read as non-null, so later calls reuse it.
            if (field == null){
                field = CoreModule.applicationContext
            }
            return field
        }

    operator fun invoke(application: Application) {
        this.applicationContext = application.applicationContext
    }

    fun show(message: String, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isEmpty())
            return
        // Uses the main dispatcher because a Toast needs a thread with a looper; the launch is not
        // tied to any lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                Logger.print(
                    "Toasty shows message >> $message <<",
                    this@Toasty.javaClass.simpleName
                )
                Toast.makeText(applicationContext, message, duration).show()
            } catch (exp: Exception) {
                Logger.print(
                    "Toasty show throws ${exp.localizedMessage}",
                    this@Toasty.javaClass.simpleName,
                    Log.DEBUG
                )
            }
        }
    }

    fun show(message: Int, duration: Int = Toast.LENGTH_SHORT) {
        try {
            // A null context deliberately raises the exception below so the shared catch logs it;
            // an unknown resource id is logged the same way.
            applicationContext?.getString(message)?.let {
                show(it, duration)
            } ?: throw NullPointerException("applicationContext is Null")
        } catch (exp: Exception) {
            Logger.print(
                "Toasty show throws ${exp.localizedMessage}",
                this::class.java.simpleName,
                Log.DEBUG
            )
        }
    }

    fun showExceptionMessage(e: Throwable) {
        Logger.print("showExceptionMessage() called with: e = $e", Toasty::class.java.simpleName, Log.DEBUG)
        if(e is SDKException){
            // A result of -1 means there is no mapped resource, so the exception's own title is
            // shown. Throwables other than SDKException are only logged.
            if(getSDKExceptionErrorText(e.id) != -1){
                applicationContext?.getString(getSDKExceptionErrorText(e.id))?.also {
                    show(it)
                }
            }else{
                show(e.title)
            }
        }
    }
    fun debug(message: Int, duration: Int = Toast.LENGTH_SHORT) {
    }
    fun debug(message: String, duration: Int = Toast.LENGTH_SHORT) {
    }
}
