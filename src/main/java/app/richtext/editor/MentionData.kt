/*
 * Holds one mention's id, display name, optional photo URL and type, which defaults to agent.
 */
package app.richtext.editor

import com.zoho.desk.richtexteditor.ZDMentionType

open class MentionData {
    var id: String = ""
    var name: String = ""
    var photoUrl: String? = null
    var type: ZDMentionType = ZDMentionType.AGENT
}
