/*
 * Fragment data for a cancelled message: its typename, its id, two nullable text lengths taken at
 * cancellation, and a nested MessageFragment that MessageCancelledFragmentAdapter reads from the
 * same JSON object.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB

data class MessageCancelledFragment(
    val __typename: String,
    val id: String,
    val textLengthOnCancellation: Int?,
    val linkifiedTextLengthOnCancellation: Int?,
    val linkedFragment: MessageFragment
) : Fragment.Data {

    // The label of the last field is kept in an obfuscated constant
    override fun toString(): String =
        "MessageCancelledFragment(__typename=" + __typename + ", id=" + id + ", textLengthOnCancellation=" +
            textLengthOnCancellation + ", linkifiedTextLengthOnCancellation=" + linkifiedTextLengthOnCancellation +
            oVtVTufBGmB.NyzMKS + linkedFragment + ")"
}
