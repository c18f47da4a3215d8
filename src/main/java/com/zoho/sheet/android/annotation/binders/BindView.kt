package com.zoho.sheet.android.annotation.binders

/** A view field that ZSAnnotation.bind fills with the activity's view of id resId. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class BindView(val resId: Int)
