@file:OptIn(ExperimentalStdlibApi::class)

package app.notebook

import al.g_2
import dl.m_2
import dl.p_2
import dl.u_2
import dl.x_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import api.model.APIUserContactsResponse
import api.model.DeleteResponse
import api.model.NotebookListResponse
import api.model.NotecardListResponse
import xm.k_2

class NotebookApi : BaseApiClient() {
    /**
     * Fetches notecards for a given notebook
     */
    suspend fun fetchNotecards(
        notebookId: String, 
        callback: ResultCallback, 
        publicKey: String, 
        queryParams: Map<String, String>? = null
    ) {
        val endPoint = "https://${host()}/api/v1/notebooks/$notebookId/notecards"
        // Each key turns from snake_case to camelCase, so "sort_by" becomes "sortBy". Only an
        // underscore before a lowercase letter is removed, so "page_2" stays as it is. Values are
        // added exactly as given.
        val queryString = queryParams?.entries?.joinToString("&") { (key, value) ->
            // Convert snake_case key to camelCase
            val camelKey = key.replace("_([a-z])".toRegex()) { matchResult ->
                matchResult.groupValues[1].uppercase()
            }
            "$camelKey=$value"
        }
        // A null map leaves the URL without a '?'. An empty map gives "", not null, so the URL
        // ends with a bare '?'.
        val fullUrl = if (queryString != null) "$endPoint?$queryString" else endPoint
        
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, fullUrl)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), authToken())
                headers.f(p_2.a.l(), publicKey)
            }
            builder.m(u_2.b.b())
            val response: al.c_2 = g_2(builder, client).c()
            
            // Read the whole body as text
            val stringType = typeOf<String>()
            val responseBody = response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String
            if (x_2.b(response.g())) {
                val json = cn.a_2.d
                val notecardsResponse = json.b(k_2.b(json.a(), typeOf<NotecardListResponse>()), responseBody) as NotecardListResponse
                
                // The body carries its own code, so a status that passes x_2.b can still reach
                // onError when that code is not 200.
                if(notecardsResponse.code != 200) {
                    callback.onError(Exception("Notecard Fetching failed"))
                } else {
                    callback.onSuccess(notecardsResponse)
                }
                
            } else {
                val json = cn.a_2.d
                // Failure bodies are read as DeleteResponse only to get its message. If the body
                // has a different shape, the parse throws and the catch below reports that
                // exception instead.
                val errorResponse = json.b(k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            // Network, parse and cast errors all end up here, so the callback gets exactly one
            // call on every path.
            callback.onError(e)
        }
    }
    
    /**
     * Fetches notebooks with optional filters
     */
    suspend fun fetchNotebooks(
        callback: ResultCallback,
        publicKey: String,
        filters: Map<String, String>? = null
    ) {
        val baseUrl = "https://${host()}/api/v1/notebooks"
        
        val queryString = filters?.entries?.joinToString("&") { (key, value) ->
            // Convert snake_case key to camelCase
            val camelKey = key.replace("_([a-z])".toRegex()) { matchResult ->
                matchResult.groupValues[1].uppercase()
            }
            "$camelKey=$value"
        }
        // As above, a null filter map gives the bare base URL.
        val fullUrl = when {
            queryString != null -> "$baseUrl?$queryString"
            else -> baseUrl
        }
        
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, fullUrl)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), authToken())
                headers.f(p_2.a.l(), publicKey)
            }
            builder.m(u_2.b.b())
            val response: al.c_2 = g_2(builder, client).c()

            // Read the whole body as text
            val stringType = typeOf<String>()
            val responseBody = response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String
            if (x_2.b(response.g())) {
                val json = cn.a_2.d
                val notebooks = json.b(k_2.b(json.a(), typeOf<NotebookListResponse>()), responseBody) as NotebookListResponse
                
                // Both the status check and a body code of 200 must pass before onSuccess is
                // called.
                if(notebooks.code != 200) {
                        callback.onError(Exception("Notebook Fetching failed"))
                    } else {
                        callback.onSuccess(notebooks)
                        }
                
            } else {
                // Unlike the other methods, this one puts the raw body in the message without
                // parsing it.
                callback.onError(Exception("HTTP request failed with status: $responseBody"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Searches the user's contacts by the given query
     */
    suspend fun searchContacts(
        query: String,
        callback: ResultCallback,
        publicKey: String
    ) {
        val endPoint = "https://${host()}/api/v1/userprofile/searchcontacts"
        // The query text goes into the URL unchanged.
        val additionalParams = "query=${query}"
        val fullUrl = "$endPoint?$additionalParams"
        
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, fullUrl)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), authToken())
                headers.f(p_2.a.l(), publicKey)
            }
            builder.m(u_2.b.b())
            val response: al.c_2 = g_2(builder, client).c()

            // Read the whole body as text
            val stringType = typeOf<String>()
            val responseBody = response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String
            
            if (x_2.b(response.g())) {
                val json = cn.a_2.d
                val contactsResponse = json.b(k_2.b(json.a(), typeOf<APIUserContactsResponse>()), responseBody) as APIUserContactsResponse
                        
                // As with notecards, the body code decides between success and error.
                if(contactsResponse.code != 200) {
                    callback.onError(Exception("Contacts Retrieving failed"))
                } else {
                    callback.onSuccess(contactsResponse)
                }
            } else {
                val json = cn.a_2.d
                // This uses the same DeleteResponse error reading as fetchNotecards.
                val errorResponse = json.b(k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
