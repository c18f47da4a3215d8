/*
 * Holds the decoded body together with its raw Retrofit response.
 */
package com.zoho.desk.provider.callbacks

import retrofit2.Response

class ZDResult<T>(val data : T, var response: Response<*>) {


}
