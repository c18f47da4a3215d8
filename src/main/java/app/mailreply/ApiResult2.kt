/*
 * Pairs an optional result payload with an optional provider exception; toString labels it Result.
 */
package app.mailreply

import com.zoho.desk.provider.exceptions.ZDBaseException

data class ApiResult2(val data: Any?, val exception: ZDBaseException?) {
    override fun toString(): String = "Result(data=$data, exception=$exception)"
}
