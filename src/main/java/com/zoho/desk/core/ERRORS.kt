package com.zoho.desk.core

/** Error codes the SDK reports itself (no server answer behind them). */
enum class ERRORS(val index: Int) {
    NETWORK_ERROR(1001)
}
