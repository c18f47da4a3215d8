package com.zoho.sheet.android.binder

import android.app.Activity
import com.zoho.sheet.android.annotation.binders.BindView

/**
 * Fills the @BindView fields of a view class with the activity's views (written from its caller,
 * ZSBaseView). A class with no @BindView field throws, which ZSBaseView logs.
 */
object ZSAnnotation {
    @JvmStatic
    fun bind(target: Any, activity: Activity) {
        var bound = 0
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val annotation = field.getAnnotation(BindView::class.java) ?: continue
                field.isAccessible = true
                field.set(target, activity.findViewById(annotation.resId))
                bound++
            }
            type = type.superclass
        }
        if (bound == 0) throw IllegalArgumentException("no @BindView field in " + target.javaClass.simpleName)
    }
}
