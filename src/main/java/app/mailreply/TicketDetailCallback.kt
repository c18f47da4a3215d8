/*
 * Callback for a ticket detail request whose success and failure handlers are empty, so the result
 * is dropped; only this module can construct it.
 */
package app.mailreply

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.tickets.ZDTicketDetail
import retrofit2.Call

class TicketDetailCallback internal constructor() : ZDCallback<ZDTicketDetail>() {
    override fun onSuccess(result: ZDResult<out ZDTicketDetail>) {}
    override fun onFailure(call: Call<ZDTicketDetail>?, exception: ZDBaseException) {}
}
