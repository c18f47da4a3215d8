/*
 * The outcomes a document load can report: loading, empty, success carrying DocumentData, or an
 * error with an ErrorType.
 */
package app.resources.drawables

import com.zoho.show.datahandler.DocumentDataProtos

sealed class DocumentResult {
    object Loading : DocumentResult()
    object Empty : DocumentResult()

    data class Success(
        val documentData: DocumentDataProtos.DocumentData
    ) : DocumentResult()

    data class Error(
        val errorType: ErrorType
    ) : DocumentResult()
}
