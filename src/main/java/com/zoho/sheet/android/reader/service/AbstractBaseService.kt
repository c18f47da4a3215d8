/*
 * Base for services that report results to a single subscriber. A subclass sets subscriber in
 * subscribe and later hands a typed ServiceResult to the subscription's onNext or onComplete.
 * Result codes are limited to the four constants on ServiceResult.
 */
package com.zoho.sheet.android.reader.service

import androidx.annotation.IntDef
import org.json.JSONException

abstract class AbstractBaseService<T : AbstractBaseService.Subscription<*>>(){
    abstract class ServiceResource
    open abstract class ServiceResult{
        abstract fun getResultCode() : Int

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [
            SUCCESS,
            EXCEPTION,
            ERROR,
            EMIT
        ])
        /**
         * Marks Int values that may only be SUCCESS, EXCEPTION, ERROR or EMIT. It is checked by
         * lint only, since the retention is source.
         */
        annotation class AllowedServiceResult

        companion object {
            const val SUCCESS = 200
            const val EXCEPTION = -2
            const val ERROR = -1
            const val EMIT = 1
        }
    }
    abstract class Subscription<T : ServiceResult>{
        var values: List<Any>? = null
        constructor()
        constructor(values: List<*>?){
            // An unchecked cast that keeps the elements as given.
            this.values = values as List<Any>?
        }
        /**
         * By default this accepts every intermediate result by returning true.
         */
        open fun onNext(serviceResult : T) : Boolean{ return true }
        abstract fun onComplete(serviceResult : T )

    }
    var subscriber : T? = null
    @Throws(JSONException::class)
    abstract fun subscribe(subscription : T): AbstractBaseService<*>
    /**
     * Does nothing here.
     */
    fun cancel(){}

}
