/*
 * Forwards community requests, a category listing and topic calls by id, to the shared Desk API
 * client. Results are delivered through each call's callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.community.ZDCommunityCategoryList
import com.zoho.desk.provider.community.ZDCommunityTopic
import api.DeskApi

internal object ZDCommunityAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * The option map passes to the category listing unchanged, and no defaults are added here.
     */
    fun getAllCommunityCategory(callback: ZDCallback<ZDCommunityCategoryList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listCommunityCategories(callback, orgId, optionalParam)
    }

    fun getTopic(callback: ZDCallback<ZDCommunityTopic>, orgId: String, topicId: String) {
        apiClient.getCommunityTopic(callback, orgId, topicId)
    }

    fun updateTopic(callback: ZDCallback<ZDCommunityTopic>, orgId: String, topicId: String, optionalParam: HashMap<String, Any>) {
        apiClient.getCommunityTopicWithOptions(callback, orgId, topicId, optionalParam)
    }

}
