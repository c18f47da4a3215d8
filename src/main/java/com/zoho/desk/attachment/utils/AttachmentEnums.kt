package com.zoho.desk.attachment.utils

/** Units of an attachment size limit. */
enum class SIZE { BYTE, KB, MB, GB }

/** Where an attachment's upload stands. */
enum class UPLOAD_STATUS { START, INPROGRESS, SUCCESS, FAILED }
