/*
 * Wraps the continueChatFromPoeShare result as mutation data. Its toString ends with a text
 * constant taken from another object rather than a literal.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB

data class ContinueChatFromPoeShareData(
    val continueChatFromPoeShare: ContinueChatFromPoeShare,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString() = "Data(continueChatFromPoeShare=$continueChatFromPoeShare" + oVtVTufBGmB.FdLKJzeMKmMeHWn
}
