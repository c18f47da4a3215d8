/*
 * Holds a process-wide in-memory cache of CRM owners per portal, and of mail flags, mail labels
 * and MeldaLor labels per org ID, filled lazily over the network. Each get method answers from its
 * map when the key is already present, calling the callback synchronously, and otherwise issues a
 * request whose response callback parses the result, stores it and then notifies the caller.
 * Owners are cached unfiltered and are filtered by module on every read, so a single fetch serves
 * all modules of a portal. clearCache empties all four maps, and the next get for any key fetches
 * again.
 */
package com.zoho.searchsdk.cache

import app.callout.CalloutError
import app.holder.ActionRequest
import app.network2.AuthError
import app.network2.AuthFetcher
import app.network2.StringCallback
import app.actions.OwnerChangeListener
import app.actions.OwnerChangeRequest
import app.search.SearchApiException
import com.zoho.search.android.client.model.callout.MailFlag
import com.zoho.search.android.client.model.callout.MailLabel
import com.zoho.search.android.client.model.callout.MeldaLorLabel
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner
import com.zoho.searchsdk.data.SearchDataQuery
import org.json.JSONException
import org.json.JSONObject

object OwnerLabelCache {

    /**
     * Owners are keyed by the numeric portal ID, while the other three maps use string org IDs;
     * each owner list holds every owner of the portal before module filtering.
     */
    val ownersByOrgId: MutableMap<Long, MutableList<CRMOwner>> = mutableMapOf()
    val meldaLorLabelsByOrgId = mutableMapOf<String, MutableList<MeldaLorLabel>>()
    val mailLabelsByOrgId = mutableMapOf<String, MutableList<MailLabel>>()
    val mailFlagsByOrgId = mutableMapOf<String, MutableList<MailFlag>>()

    fun clearCache() {
        ownersByOrgId.clear()
        meldaLorLabelsByOrgId.clear()
        mailLabelsByOrgId.clear()
        mailFlagsByOrgId.clear()
    }

    /**
     * The request carries the portal ID and the user's account ID, and the response is stored
     * under the portal ID by OwnersResponseCallback before it is filtered for the requested
     * module.
     */
    private fun fetchOwners(userZuid: String, portalID: Long, moduleName: String, callback: CRMOwnerCallback) {
        val owners = OwnerChangeRequest().apply {
            setPortalId(portalID.toString())
            setResource("owners")
            setAccountId(userZuid)
            build()
        }
        owners.send(OwnersResponseCallback(portalID, moduleName, callback))
    }


    private fun fetchMailFlags(orgId: String, callback: MailFlagCallback) {
        val url = ActionRequest.MailRequestBuilder()
            .setOrgId(orgId)
            .setResource("flags")
            .build().toUrl()
        AuthFetcher().fetch(url, "getflags", MailFlagsResponseCallback(orgId, callback))
    }

    private fun fetchMailLabels(orgId: String, callback: MailLabelCallback) {
        val url = ActionRequest.MailRequestBuilder()
            .setOrgId(orgId)
            .setResource("labels")
            .build().toUrl()
        AuthFetcher().fetch(url, "getlabels", MailLabelsResponseCallback(orgId, callback))
    }

    /**
     * Unlike the mail requests, no resource is set on this builder; the response is parsed by
     * MeldaLorLabelsResponseCallback.
     */
    private fun fetchMeldaLorLabels(orgId: String, callback: MeldaLorLabelCallback) {
        val url = ActionRequest.MeldaLorRequestBuilder()
            .setOrgId(orgId)
            .build().toUrl()
        AuthFetcher().fetch(url, "getlabels", MeldaLorLabelsResponseCallback(orgId, callback))
    }

    /**
     * Reads the module's profile field as a comma-separated list of profile IDs and keeps, in
     * input order, the owners whose profile equals one entry exactly. For example, "11,12" keeps
     * an owner with profile "12" and drops one with "13". A null profile list yields an empty
     * result, and entries are not trimmed, so " 12" would not match "12".
     */
    fun filterOwnersByModule(crmOwnerMutableList: MutableList<CRMOwner>, moduleName: String): List<CRMOwner> {
        val filteredOwners: MutableList<CRMOwner> = arrayListOf()
        val ownerIds: String? = SearchDataQuery.getModuleByName(moduleName).profile
        ownerIds?.let {
            val profileIds: List<String?> = ownerIds.split(",")
            crmOwnerMutableList.forEach {
                if (profileIds.contains(it.profile)) {
                    filteredOwners.add(it)
                }
            }
        }
        return filteredOwners
    }

    /**
     * On a cache hit the callback runs before this method returns; on a miss, the owners are
     * fetched only when userZuid is non-null.
     */
    fun getOwners(portal: Long, userZuid: String?, moduleName: String, callback: CRMOwnerCallback) {
        if (ownersByOrgId.containsKey(portal)) {
            ownersByOrgId[portal]?.let {
                callback.onSuccess(filterOwnersByModule(it, moduleName))
            }
        } else {
            userZuid?.let {
                fetchOwners(userZuid, portal, moduleName, callback)
            }
        }
    }

    /**
     * Mail flags, mail labels and MeldaLor labels follow the same pattern: a cached list goes
     * straight to onSuccess, and otherwise a fetch is started.
     */
    fun getMailFlags(orgId: String, callback: MailFlagCallback) {
        if (mailFlagsByOrgId.containsKey(orgId)) {
            mailFlagsByOrgId[orgId]?.let {
                callback.onSuccess(it)
            }
        } else {
            fetchMailFlags(orgId, callback)
        }
    }

    fun getMailLabels(orgId: String, callback: MailLabelCallback) {
        if (mailLabelsByOrgId.containsKey(orgId)) {
            mailLabelsByOrgId[orgId]?.let {
                callback.onSuccess(it)
            }
        } else {
            fetchMailLabels(orgId, callback)
        }
    }

    fun getMeldaLorLabels(orgId: String, callback: MeldaLorLabelCallback) {
        if (meldaLorLabelsByOrgId.containsKey(orgId)) {
            meldaLorLabelsByOrgId[orgId]?.let {
                callback.onSuccess(it)
            }
        } else {
            fetchMeldaLorLabels(orgId, callback)
        }
    }

    interface MeldaLorLabelCallback {
        fun onSuccess(labels: MutableList<MeldaLorLabel>)
        fun onError(error: CalloutError)
    }

    interface CRMOwnerCallback {
        fun onSuccess(owners: List<CRMOwner>)
        fun onError(error: CalloutError)
    }

    interface MailFlagCallback {
        fun onSuccess(flags: MutableList<MailFlag>)
        fun onError(error: CalloutError)
    }

    interface MailLabelCallback {
        fun onSuccess(labels: MutableList<MailLabel>)
        fun onError(error: CalloutError)
    }

    /**
     * Expects flags at data.details.flags and copies each element's id and name; optString yields
     * an empty string for a missing key. A missing array or malformed JSON, including a non-object
     * element, which makes getJSONObject throw, ends in a generic "error" CalloutError.
     */
    class MailFlagsResponseCallback(private val orgId: String, private val callback: MailFlagCallback) : StringCallback {
        override fun onSuccess(result: String) {
            try {
                val response = JSONObject(result)
                val flagsArray = response.optJSONObject("data")?.optJSONObject("details")?.optJSONArray("flags")
                flagsArray?.let {
                    if (it.length() > 0) {
                        val flags: MutableList<MailFlag> = mutableListOf()
                        for (i in 0 until flagsArray.length()) {
                            val flag = MailFlag()
                            val flagObject = flagsArray.getJSONObject(i)
                            flag.id = flagObject.optString("id")
                            flag.name = flagObject.optString("name")
                            flags.add(flag)
                        }
                        // The list is stored before the caller is notified, so a getMailFlags call
                        // made from inside the callback hits the cache.
                        mailFlagsByOrgId[orgId] = flags
                        callback.onSuccess(flags)
                    }
                } ?: callback.onError(CalloutError(null, "error"))
            } catch (jsonException: JSONException) {
                callback.onError(CalloutError(null, "error"))
            }
        }

        /**
         * Every authentication failure becomes the same generic CalloutError, and the AuthError
         * details are not passed on.
         */
        override fun onError(error: AuthError) {
            callback.onError(CalloutError(null, "error"))
        }

    }

    class MailLabelsResponseCallback(private val orgId: String, private val callback: MailLabelCallback) : StringCallback {
        override fun onSuccess(result: String) {
            try {
                val response = JSONObject(result)
                val labelsArray = response.optJSONObject("data")?.optJSONObject("details")?.optJSONArray("labels")
                labelsArray?.let {
                    // An empty labels array is reported as the distinct "noLabel" error and caches
                    // nothing, so a later call fetches again.
                    if (it.length() > 0) {
                        val labelsObjects = mutableListOf<MailLabel>()
                        for (i in 0 until labelsArray.length()) {
                            val label = MailLabel()
                            val labelObject = labelsArray.optJSONObject(i)
                            label.type = labelObject.optString("type")
                            label.color = labelObject.optString("color")
                            label.id = labelObject.optString("id")
                            label.labelId = labelObject.optString("label_id")
                            label.name = labelObject.optString("name")
                            labelsObjects.add(label)
                        }
                        mailLabelsByOrgId[orgId] = labelsObjects
                        callback.onSuccess(labelsObjects)
                    } else callback.onError(CalloutError(null, "noLabel"))
                } ?: callback.onError(CalloutError(null, "error"))
            } catch (jsonException: JSONException) {
                callback.onError(CalloutError(null, "error"))
            }
        }

        override fun onError(error: AuthError) {
            callback.onError(CalloutError(null, "error"))
        }
    }

    class MeldaLorLabelsResponseCallback(private val orgId: String, private val callback: MeldaLorLabelCallback) : StringCallback {
        override fun onSuccess(result: String) {
            try {
                val response = JSONObject(result)
                val labelsArray = response.optJSONObject("data")?.optJSONObject("details")?.optJSONArray("labels")
                labelsArray?.let {
                    if (it.length() > 0) {
                        val labelsObjects = mutableListOf<MeldaLorLabel>()
                        for (i in 0 until labelsArray.length()) {
                            val label = MeldaLorLabel()
                            val labelObject = labelsArray.getJSONObject(i)
                            // Only labels whose type is "1" are kept, so the cached list can be
                            // empty when no element has that type.
                            if (labelObject.optString("type") == "1") {
                                label.type = labelObject.optString("type")
                                label.color = labelObject.optString("color")
                                label.id = labelObject.optString("id")
                                label.labelId = labelObject.optString("label_id")
                                // The name of a MeldaLor label is read from the key "n", not
                                // "name".
                                label.name = labelObject.optString("n")
                                labelsObjects.add(label)
                            }
                        }
                        meldaLorLabelsByOrgId[orgId] = labelsObjects
                        callback.onSuccess(labelsObjects)
                    }
                } ?: callback.onError(CalloutError(null, "error"))
            } catch (jsonException: JSONException) {
                callback.onError(CalloutError(null, "error"))
            }
        }

        override fun onError(error: AuthError) {
            callback.onError(CalloutError(null, "error"))
        }
    }

    /**
     * Owners arrive already parsed; the full list is stored under the portal ID, and only the
     * module-filtered view goes to the caller.
     */
    class OwnersResponseCallback(private val orgId: Long, private val moduleName: String, private val callback: CRMOwnerCallback) : OwnerChangeListener {

        override fun onSuccess(owners: List<CRMOwner>) {
            ownersByOrgId[orgId] = owners as MutableList<CRMOwner>
            val filteredOwners = filterOwnersByModule(owners, moduleName)
            callback.onSuccess(filteredOwners)
        }

        /**
         * The SearchApiException is reduced to the same generic "error" CalloutError used by the
         * label and flag callbacks.
         */
        override fun onError(error: SearchApiException?) {
            callback.onError(CalloutError(null, "error"))
        }

        /**
         * An owner change result has no effect on the cached owners.
         */
        override fun onChangeResult(success: Boolean) {
            //Don't do anything
        }
    }
}
