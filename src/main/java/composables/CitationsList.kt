/*
 * Lays the citations out in a LazyColumn tagged "citationsList", with the rows built by
 * CitationsLazyColumnContent from the selection and the list.
 */
package composables

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.chat.MessageCitationFragment
import com.oblelia.ui.message.CitationsLazyColumnContent

/** A message's citations, one row each ([CitationsLazyColumnContent]); [selectedCitation] is the tapped one's number. */
@Composable
fun CitationsList(citationsList: List<MessageCitationFragment>, selectedCitation: Int?) {
    // Keyed on both inputs, so the row content is rebuilt only when the list or the selected
    // number changes.
    LazyColumn(Modifier.testTag("citationsList"), content = remember(citationsList, selectedCitation) { CitationsLazyColumnContent(selectedCitation, citationsList) })
}
