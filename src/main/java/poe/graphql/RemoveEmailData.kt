/*
 * Apollo mutation data wrapping the removeEmail result, and toString takes its closing text from
 * StringConstants.EMAIL_DATA_SUFFIX.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation
import com.oblelia.ui.chat.appbar.constants.StringConstants

data class RemoveEmailData(
    val removeEmail: RemoveEmailData2
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String {
        return "Data(removeEmail=$removeEmail" + StringConstants.EMAIL_DATA_SUFFIX
    }
}
