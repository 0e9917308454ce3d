/*
 * Holds a type name, an id and a MessagePointInfoFragment selection for message point data.
 */
package poe.graphql

import app.chat.MessagePointInfoFragment
import com.oblelia.data.paging.text.TextConstants

data class MessagePointInfo(
        val __typename: String,
        val id: String,
        val messagePointInfoFragment: MessagePointInfoFragment
) {
    /**
     * Builds the text by concatenation and ends it with TextConstants.TO_STRING_END rather than a
     * literal.
     */
    override fun toString(): String {
        return "MessagePointInfo(__typename=" + __typename + ", id=" + id + ", messagePointInfoFragment=" +
                messagePointInfoFragment + TextConstants.TO_STRING_END
    }
}
