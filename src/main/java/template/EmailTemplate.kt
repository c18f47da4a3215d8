/*
 * Maps an email template's JSON keys to fields through Gson's SerializedName, each defaulting to
 * an empty string or false. templateId can be read publicly but set only inside the class, while
 * isFlag, templateName, the default and portal flags and the folder fields are publicly mutable.
 * The remaining fields are private.
 */
package template

import com.google.gson.annotations.SerializedName

public open class EmailTemplate {

    @SerializedName("templateId")
    public var templateId: String = ""
        private set

    @SerializedName("isFlag")
    public var isFlag: Boolean = false

    @SerializedName("recordType")
    private var recordType: String = ""

    @SerializedName("templateName")
    public var templateName: String = ""

    @SerializedName("fromId")
    private var fromId: String = ""

    @SerializedName("replyToAddr")
    private var replyToAddr: String = ""
    @SerializedName("defaultTemplate")
    public var defaultTemplate: Boolean = false

    @SerializedName("portalTemplate")
    public var portalTemplate: Boolean = false

    @SerializedName("subject")
    private var subject: String = ""

    @SerializedName("body")
    private var body: String = ""

    @SerializedName("category")
    private var category: String = ""

    @SerializedName("folderId")
    public var folderId: String = ""

    @SerializedName("folderName")
    public var folderName: String = ""
}
