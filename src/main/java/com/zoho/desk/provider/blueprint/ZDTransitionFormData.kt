package com.zoho.desk.provider.blueprint

import com.google.gson.JsonObject

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

open class ZDTransitionFormData {

    /**
     * The property name differs from its JSON key, isContinuousBlueprint. The annotation, not the
     * name, links them.
     */
    @JsonKey("isContinuousBlueprint")
    var isContinuousTransition = false

    @JsonKey("formActions")
    var formActions: List<ZDFormAction> = ArrayList()

    /**
     * Unlike formActions, this starts null, so callers must handle both null and empty.
     */
    @JsonKey("continuousTransitions")
    var continuousTransitions: ArrayList<ZDContinuousTransition>? = null

    open class ZDFormAction {

        @JsonKey("actionType")
        var actionType = ""

        @JsonKey("content")
        var content: String? = null

        /**
         * Held as the raw JsonObject value rather than parsed into ZDFieldDetails.
         */
        @JsonKey("fieldDetails")
        var fieldDetails: JsonObject? = null

        open class ZDFieldDetails {
            @JsonKey("displayLabel")
            var displayLabel = ""

            @JsonKey("id")
            var id = ""

            @JsonKey("i18NLabel")
            var i18NLabel = ""

            @JsonKey("isRemovable")
            var isRemovable = false

            @JsonKey("maxLength")
            var maxLength = 0

            @JsonKey("name")
            var name = ""

            @JsonKey("type")
            var type = ""

            @JsonKey("isSystemMandatory")
            var isSystemMandatory = false

            @JsonKey("isMandatory")
            var isMandatory = false

            @JsonKey("isCustomField")
            var isCustomField = false
        }
    }

    open class ZDContinuousTransition {
        @JsonKey("transitionId")
        var transitionId = ""

        @JsonKey("transitionName")
        var transitionName = ""
    }
}
