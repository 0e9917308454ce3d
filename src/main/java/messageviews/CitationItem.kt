package messageviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import app.chat.MessageCitationFragment
import app.theme.AppDimens
import com.oblelia.ui.util.compose
import com.oblelia.util.openUrl

/**
 * One row of a message's citations list, in the compiled form CitationItemsContent calls it (bit 2
 * of [defaults] means the modifier was left out): its number, title and address, bold when it is
 * the citation that was tapped; a tap opens its address.
 */
fun CitationItem(
    citationFragment: MessageCitationFragment,
    isSelected: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val rowModifier = if ((defaults and 4) != 0) Modifier else modifier ?: Modifier
    val url = citationFragment.onMessageSearchCitation?.text ?: citationFragment.onMessageKnowledgeBaseCitation?.sourceUrl
    composer.compose {
        val context = LocalContext.current
        Row(
            rowModifier.fillMaxWidth().testTag("citationItem").clickable(enabled = url != null) { url?.let { context.openUrl(it) } }
                .padding(AppDimens.contentPadding),
        ) {
            Text("${citationFragment.index + 1}. ", fontWeight = if (isSelected) FontWeight.Bold else null)
            Column {
                Text(citationFragment.title, fontWeight = if (isSelected) FontWeight.Bold else null)
                url?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
