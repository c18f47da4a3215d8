package template

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only folderId and folderName are readable from outside, and neither can be assigned there; the
 * rest stay private.
 */
public open class TemplateFolder {

    @c_2("folderId")
    public var folderId: String = ""
        private set

    @c_2("folderName")
    public var folderName: String = ""
        private set

    @c_2("folderDesc")
    private var folderDesc: String = ""

    @c_2("deptId")
    private var deptId: String = ""

    @c_2("createdBy")
    private var createdBy: String = ""

    @c_2("createdOn")
    private var createdOn: String = ""

    @c_2("modifiedBy")
    private var modifiedBy: String = ""

    @c_2("modifiedOn")
    private var modifiedOn: String = ""

    @c_2("category")
    private var category: String = ""
}
