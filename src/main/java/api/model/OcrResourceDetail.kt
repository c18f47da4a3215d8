/*
 * Holds the metadata of one OCR resource as a kotlinx.serialization model, with five nullable
 * fields that map to snake_case JSON keys. Equality, hashing and the text form all read the same
 * five fields, so two instances decoded from identical JSON compare equal and hash alike.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.notes.apisdk.model.OCRResourceDetail")
class OcrResourceDetail (
    @SerialName("created_time")
    private var createdTime:String? = null,
    @SerialName("modified_time")
    private var modifiedTime:String? = null,
    @SerialName("ocr_resource_id")
    private var ocrResourceId:String? = null,
    @SerialName("is_ocr_edited")
    private var isOcrEdited:Boolean? = null,
    @SerialName("content_type")
    private var contentType:String? = null
    ) {

    /**
     * Compares field by field with null-aware inequality, so two null fields count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OcrResourceDetail) return false

        if (createdTime != other.createdTime) return false
        if (modifiedTime != other.modifiedTime) return false
        if (ocrResourceId != other.ocrResourceId) return false
        if (isOcrEdited != other.isOcrEdited) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
        // example, an instance with every field null hashes to 0.
        var result = createdTime?.hashCode() ?: 0
        result = 31 * result + (modifiedTime?.hashCode() ?: 0)
        result = 31 * result + (ocrResourceId?.hashCode() ?: 0)
        result = 31 * result + (isOcrEdited?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OCRResourceDetail(created_time=$createdTime, modified_time=$modifiedTime, ocr_resource_id=$ocrResourceId, is_ocr_edited=$isOcrEdited, content_type=$contentType)"
    }
}
