/*
 * Converts JSON text to and from lists of FileLabel with Gson, using TypeToken subclasses to
 * supply the generic List<FileLabel> type.
 */
package app.file.labels

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.meldalor.webservice.data.FileLabel

class FileLabelJson {
    fun fromJson(value: String): List<FileLabel> = Gson().fromJson(value, FileLabelListReadToken().type)

    fun toJson(value: List<FileLabel>): String = Gson().toJson(value, FileLabelListWriteToken().type)

    class FileLabelListReadToken : TypeToken<List<FileLabel>>()
    class FileLabelListWriteToken : TypeToken<List<FileLabel>>()
}
