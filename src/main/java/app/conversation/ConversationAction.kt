/*
 * Pairs a conversation with an action name; either may be null.
 */
package app.conversation

import com.zoho.desk.provider.threads.ZDConversation

data class ConversationAction(val conversation: ZDConversation?, val action: String?) {
    override fun toString(): String {
        return "ZDConversationAction(conversation=$conversation, action=$action)"
    }
}
