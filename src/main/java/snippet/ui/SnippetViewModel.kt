/*
 * Supplies the snippet list, and the expanded text of one snippet, to the UI through two LiveData
 * values. The list is read from CacheManager under orgId and "Snippet", and it is fetched from
 * DeskApi only on a cache miss; a successful fetch stores it for later loads. Failures post empty
 * values rather than errors.
 */
package snippet.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.CacheManager
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import desk.facade.DeskApi
import retrofit2.Call
import template.ReplacedContent
import template.SnippetContent

class SnippetViewModel(
    val orgId: String,
    private val departmentId: String,
    private val ticketId: String
) : ViewModel() {

    val snippetsLiveData = MutableLiveData<ArrayList<SnippetContent>>()
    val detailLiveData = MutableLiveData<String>()

    fun fetchSnippets() {
        DeskApi.getOrgCategories(object :
            ZDCallback<ArrayList<SnippetContent>>() {
            override fun onFailure(call: Call<ArrayList<SnippetContent>>?, exception: ZDBaseException) {
                // An empty list rather than null lets the UI show its placeholder, and because
                // nothing is cached, the next load tries the network again.
                snippetsLiveData.value = arrayListOf()
            }

            override fun onSuccess(result: ZDResult<out ArrayList<SnippetContent>>) {
                val cat: ArrayList<SnippetContent>? = result.data
                // Null data is cached as an empty list, so later loads skip the network, while the
                // LiveData itself receives the null.
                CacheManager.putCache(orgId, "Snippet", cat ?: arrayListOf())
                snippetsLiveData.value = result.data
            }

        }, orgId)
    }

    fun loadSnippetDetail(snippetId: String) {

        DeskApi.getTicketSnippet(object : ZDCallback<ReplacedContent>() {
            override fun onFailure(call: Call<ReplacedContent>?, exception: ZDBaseException) {
                detailLiveData.value = ""
            }

            override fun onSuccess(result: ZDResult<out ReplacedContent>) {
                // This can post null when the response has no data; the fragment turns that into
                // an empty string.
                detailLiveData.value = result.data?.replacedContent
            }
        }, orgId, ticketId, snippetId)
    }

    fun loadSnippetsFromCache() {
        val snippetList = CacheManager.getCache(
            orgId,
            "Snippet"
        ) as ArrayList<SnippetContent>?
        if (snippetList != null) {
            snippetsLiveData.value = snippetList
        } else {
            fetchSnippets()
        }
    }
}
