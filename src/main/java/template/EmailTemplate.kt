package template

import com.google.gson.annotations.SerializedName as c_2

/**
 * recordType, fromId, replyToAddr, subject, body and category are private and unreadable from
 * outside.
 */
public open class EmailTemplate {

    /**
     * templateId is read-only outside; the other public fields here can be assigned by anyone.
     */
    @c_2("templateId")
    public var templateId: String = ""
        private set

    @c_2("isFlag")
    public var isFlag: Boolean = false

    @c_2("recordType")
    private var recordType: String = ""

    @c_2("templateName")
    public var templateName: String = ""

    @c_2("fromId")
    private var fromId: String = ""

    @c_2("replyToAddr")
    private var replyToAddr: String = ""
    @c_2("defaultTemplate")
    public var defaultTemplate: Boolean = false

    @c_2("portalTemplate")
    public var portalTemplate: Boolean = false

    @c_2("subject")
    private var subject: String = ""

    @c_2("body")
    private var body: String = ""

    @c_2("category")
    private var category: String = ""

    @c_2("folderId")
    public var folderId: String = ""

    @c_2("folderName")
    public var folderName: String = ""
}
