/*
 * Holds a video status reply parsed from JSON, each property bound to the key in its JsonKey
 * annotation. The preview path may be null, and the two media ids default to null.
 */
package com.zoho.shapes

import json.JsonKey

data class VideoStatusResponse(
    @JsonKey("code")
    val code: Int,
    @JsonKey("original_available")
    val originalAvailable: Boolean,
    @JsonKey("original_path")
    val originalPath: String,
    @JsonKey("preview_kind")
    val previewKind: String,
    @JsonKey("preview_path")
    val previewPath: String?,
    @JsonKey("status")
    val status: String,
    @JsonKey("video_duration")
    val videoDuration: Int,
    @JsonKey("parentMediaSpaceId")
    val parentMediaSpaceId: String? = null,
    @JsonKey("newMediaId")
    val newMediaId: String? = null
)
