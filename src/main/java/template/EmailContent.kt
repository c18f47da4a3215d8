package template

import com.google.gson.annotations.SerializedName as c_2

public open class EmailContent {

    /**
     * subject has no public getter; only body is readable from outside.
     */
    @c_2("subject")
    private var subject: String = ""

    @c_2("body")
    public var body: String = ""
        private set

}
