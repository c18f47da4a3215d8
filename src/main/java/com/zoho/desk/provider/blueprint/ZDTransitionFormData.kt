/*
 * Models a transition's form data as Gson parses it: a continuous flag, a list of form actions and
 * an optional list of continuous transitions, each given by an id and a name. Each form action
 * carries a type, optional content and field details. The nested ZDFieldDetails class describes
 * one field's labels, maximum length, type and mandatory and custom flags.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.JsonObject

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDTransitionFormData {

    /**
     * The JSON key isContinuousBlueprint maps to a property named isContinuousTransition, so the
     * Kotlin name and the key differ.
     */
    @SerializedName("isContinuousBlueprint")
    var isContinuousTransition = false

    @SerializedName("formActions")
    var formActions: List<ZDFormAction> = ArrayList()

    /**
     * Unlike formActions, this list is nullable with a null default, so it stays null when the key
     * is absent from the JSON.
     */
    @SerializedName("continuousTransitions")
    var continuousTransitions: ArrayList<ZDContinuousTransition>? = null

    open class ZDFormAction {

        @SerializedName("actionType")
        var actionType = ""

        @SerializedName("content")
        var content: String? = null

        /**
         * Held as the raw JsonObject value rather than parsed into ZDFieldDetails.
         */
        @SerializedName("fieldDetails")
        var fieldDetails: JsonObject? = null

        open class ZDFieldDetails {
            @SerializedName("displayLabel")
            var displayLabel = ""

            @SerializedName("id")
            var id = ""

            @SerializedName("i18NLabel")
            var i18NLabel = ""

            @SerializedName("isRemovable")
            var isRemovable = false

            @SerializedName("maxLength")
            var maxLength = 0

            @SerializedName("name")
            var name = ""

            @SerializedName("type")
            var type = ""

            @SerializedName("isSystemMandatory")
            var isSystemMandatory = false

            @SerializedName("isMandatory")
            var isMandatory = false

            @SerializedName("isCustomField")
            var isCustomField = false
        }
    }

    open class ZDContinuousTransition {
        @SerializedName("transitionId")
        var transitionId = ""

        @SerializedName("transitionName")
        var transitionName = ""
    }
}
