package com.zoho.desk.richtexteditor

/** What a mention in the editor points at; value is the type-attr written into the html. */
enum class ZDMentionType(val value: String) { AGENT("agent"), TEAM("team"), TICKET("ticket") }
