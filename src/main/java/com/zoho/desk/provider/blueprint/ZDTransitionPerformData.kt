package com.zoho.desk.provider.blueprint

import json.JsonKey

open class ZDTransitionPerformData {

    /**
     * Empty string until set from the updatedState key.
     */
    @JsonKey("updatedState")
    var updatedState = ""
}
