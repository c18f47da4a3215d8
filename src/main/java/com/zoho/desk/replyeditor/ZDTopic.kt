package com.zoho.desk.replyeditor

/** The kinds of community (forum) topic a ticket can come from; each has its own set of statuses. */
enum class ZDTopic(val type: String) {
    IDEA("IDEA"), PROBLEM("PROBLEM"), QUESTION("QUESTION")
}
