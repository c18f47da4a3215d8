package com.zoho.desk.richtexteditor

/** The rich text editor's formatting tools, whose state the editor reports. */
enum class ZDRtElements { BOLD, ITALIC, UNDERLINE, STRIKE, COLOR, BULLET, NUMBERING }
