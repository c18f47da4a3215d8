/*
 * Maps a template folder's JSON keys to string fields through Gson's SerializedName, each
 * defaulting to empty. folderId and folderName can be read publicly but set only inside the class,
 * while the description, department, created, modified and category fields are private.
 */
package template

import com.google.gson.annotations.SerializedName

public open class TemplateFolder {

    @SerializedName("folderId")
    public var folderId: String = ""
        private set

    @SerializedName("folderName")
    public var folderName: String = ""
        private set

    @SerializedName("folderDesc")
    private var folderDesc: String = ""

    @SerializedName("deptId")
    private var deptId: String = ""

    @SerializedName("createdBy")
    private var createdBy: String = ""

    @SerializedName("createdOn")
    private var createdOn: String = ""

    @SerializedName("modifiedBy")
    private var modifiedBy: String = ""

    @SerializedName("modifiedOn")
    private var modifiedOn: String = ""

    @SerializedName("category")
    private var category: String = ""
}
