/*
 * Pairs a value of any type with an optional ZDBaseException.
 */
package app.ticket.util

import com.zoho.desk.provider.exceptions.ZDBaseException

data class Result(var data: Any?, var exception: ZDBaseException?)
