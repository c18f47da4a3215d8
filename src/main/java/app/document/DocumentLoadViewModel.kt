/*
 * Loads a document by id over the network and publishes progress and outcome through a StateFlow.
 * loadDocument picks the private or public request from the view state. Both fetch paths emit
 * Empty, check connectivity, then pass the response to handleResponse. On success, handleResponse
 * parses the body into DocumentData with slide ordering applied; on failure, it maps the server's
 * JSON error code to an error result. Observers read state, and only this class writes
 * mutableState.
 */
package app.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.drawables.DocumentResult
import app.resources.drawables.ErrorType
import app.resources.drawables.ViewState
import app.theme.DocumentResolver
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.zoho.graphikos.slideshow.model.ErrorCode
import com.zoho.show.datahandler.DocumentDataProtos.DocumentData
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response
import show.document.model.DocumentErrorResponse
import slideshow.network.DocumentFetcher

public class DocumentLoadViewModel(
    private val networkRepository: DocumentFetcher,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Holds Loading until a fetch path first emits.
     */
    private val mutableState = MutableStateFlow<DocumentResult>(DocumentResult.Loading)
    val state: StateFlow<DocumentResult> = mutableState.asStateFlow()

    // On failure the state is set to an error; a document parsed before the failure is still returned.
    private fun parseDocument(byteStream: InputStream): DocumentData? {
        var document: DocumentData? = null
        try {
            document = DocumentData.parseFrom(byteStream)
            val documentBuilder = document.toBuilder()
            // The ordering is applied to the builder, so only the rebuilt message on the next line
            // carries it.
            DocumentResolver.buildSlideOrdering(documentBuilder)
            document = documentBuilder.build()
        } catch (e: Exception) {
            mutableState.value = DocumentResult.Error(ErrorType.Offline)
        }
        return document
    }

    fun loadDocument(rid: String, documentType: ViewState) {
        // Runs on the injected dispatcher, IO by default, so the network call and parsing stay off
        // the main thread.
        viewModelScope.launch(dispatcher) {
            // Idle uses the private endpoint and Rendering the public one; any other view state
            // launches no request and leaves state unchanged.
            when (documentType) {
                ViewState.Idle -> fetchDocument(rid)
                ViewState.Rendering -> fetchDocumentFallback(rid)
                else -> {}
            }
        }
    }

    private suspend fun fetchDocument(rid: String) {
        // Emitting Empty first replaces any earlier Success or Error before the new request
        // starts.
        mutableState.emit(DocumentResult.Empty)
        if (NetworkUtils.isConnected()) {
            val response = networkRepository.loadPrivateDocument(rid)
            handleResponse(response)
        } else {
            mutableState.emit(DocumentResult.Error(ErrorType.Timeout))
        }
    }

    private suspend fun fetchDocumentFallback(rid: String) {
        mutableState.emit(DocumentResult.Empty)
        if (NetworkUtils.isConnected()) {
            val response = networkRepository.loadPublicDocument(rid)
            handleResponse(response)
        } else {
            mutableState.emit(DocumentResult.Error(ErrorType.Timeout))
        }
    }

    private suspend fun handleResponse(responseBody: Response<ResponseBody>) {
        if (responseBody.isSuccessful) {
            // If parseFrom throws, parseDocument sets Offline and returns null, and the elvis
            // branch then immediately overwrites that with Generic.
            parseDocument(responseBody.body()!!.byteStream())?.let {
                mutableState.emit(DocumentResult.Success(it))
            }
                ?: mutableState.emit(DocumentResult.Error(ErrorType.Generic))
        } else {
            try {
                // A missing error body makes fromJson return null, so the field access below
                // throws and ends in the catch.
                val body = Gson().fromJson(
                    responseBody.errorBody()?.string(), DocumentErrorResponse::class.java
                )
                val error = body.response.error.code
                // Codes not listed here leave state at Empty.
                when (error) {
                    ErrorCode.PERMISSON_DENIED -> mutableState.emit(DocumentResult.Error(ErrorType.Corrupt))
                    ErrorCode.TRASHED_ERROR -> mutableState.emit(DocumentResult.Error(ErrorType.Denied))
                    ErrorCode.INTERNAL_SERVER_ERROR -> mutableState.emit(
                        DocumentResult.Error(
                            ErrorType.Unknown
                        )
                    )
                    ErrorCode.DEFAULT_ERROR -> mutableState.emit(DocumentResult.Error(ErrorType.Generic))
                    else -> {}
                }
            } catch (e: Exception) {
                // Malformed JSON or a missing nested field ends here as Offline.
                mutableState.value = DocumentResult.Error(ErrorType.Offline)
            }
        }
    }
}
