/*
 * Maps the header_error header to an error code and reports it to any handler.
 */
package com.zoho.accounts.zohoaccounts

internal fun reportHandshakeFailure(callBack: HandShakeHandler?, header: Map<String?, String?>) {
    callBack?.onFailure(
        Util.getErrorCode(
            header.get("header_error")
        )
    )
}
