/*
 * Maps the JSON keys subject and body through Gson's SerializedName; body can be read publicly but
 * set only inside the class.
 */
package template

import com.google.gson.annotations.SerializedName

public open class EmailContent {

    @SerializedName("subject")
    private var subject: String = ""

    @SerializedName("body")
    public var body: String = ""
        private set

}
