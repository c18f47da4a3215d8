package znml

import java.io.File

/** True when the text has something besides white space. */
fun String?.isPresent(): Boolean = !this.isNullOrBlank()

/** A ZNML file the editor can open: an existing, non-empty file. */
fun isValidFormat(file: File): Boolean = file.isFile && file.length() > 0
