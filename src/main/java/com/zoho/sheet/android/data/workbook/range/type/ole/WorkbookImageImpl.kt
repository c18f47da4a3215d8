/*
 * Holds an image's id, Bitmap, name, actual size, URL and two flags, each with a plain getter and
 * setter. There is no cell anchor, offset or split data here. Unlike SheetImageImpl, the image
 * data flag is stored and returned as given.
 */
package com.zoho.sheet.android.data.workbook.range.type.ole

import android.graphics.Bitmap

open class WorkbookImageImpl() : WorkbookImage {
    private var id: Int = 0
    /**
     * Stored by reference, so the setter keeps the caller's Bitmap as it is.
     */
    private var imageResource: Bitmap? = null
    private var name: String? = null
    private var actualHeight: Float = 0.0f
    private var actualWidth: Float = 0.0f
    /**
     * Kept exactly as passed to setImageData, unlike SheetImageImpl, whose setImageData ignores
     * its argument.
     */
    private var imageData: Boolean = false
    private var validationRequired: Boolean = false
    private var url: String? = null

    override fun getActualHeight(): Float {
        return actualHeight
    }

    override fun getActualWidth(): Float {
        return actualWidth
    }

    override fun getId(): Int {
        return id
    }

    override fun getImageResource(): Bitmap? {
        return imageResource
    }

    override fun getName(): String? {
        return name
    }

    override fun getUrl(): String? {
        return url
    }

    override fun isImageData(): Boolean {
        return imageData
    }

    override fun isValidationRequired(): Boolean {
        return validationRequired
    }

    override fun setActualHeight(actualHeight: Float) {
        this.actualHeight = actualHeight
    }

    override fun setActualWidth(actualWidth: Float) {
        this.actualWidth = actualWidth
    }

    override fun setId(id: Int) {
        this.id = id
    }

    override fun setImageData(isImageData: Boolean) {
        imageData = isImageData
    }

    override fun setImageResource(imageResource: Bitmap?) {
        this.imageResource = imageResource
    }

    override fun setIsValidationRequired(isRequired: Boolean) {
        validationRequired = isRequired
    }

    override fun setName(name: String?) {
        this.name = name
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    /**
     * Joins the name and id with a space, for example "logo 3". A null name prints as "null 3".
     */
    override fun toString(): String {
        return "$name $id"
    }
}
