/*
 * Ignores both outcomes of a community topic request, since onSuccess and onFailure are empty. The
 * internal constructor limits creation to this module.
 */
package app.mailreply

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.community.ZDCommunityTopic
import com.zoho.desk.provider.exceptions.ZDBaseException
import retrofit2.Call

class CommunityTopicCallback internal constructor() :
    ZDCallback<ZDCommunityTopic>() {
    override fun onSuccess(result: ZDResult<out ZDCommunityTopic>) {}
    override fun onFailure(call: Call<ZDCommunityTopic>?, exception: ZDBaseException) {}
}
