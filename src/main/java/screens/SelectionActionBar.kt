/*
 * Lays out the selection bar as one row: a weighted cancel slot, then the count-with-delete
 * content. Both are driven by the selected count and a single ChatEvent callback.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatInputBarContent2
import com.oblelia.ui.chat.SelectionButtonContent
import com.oblelia.ui.chat.SelectionCountContent

/**
 * The bar under the chat while messages are selected (SelectedCountContent's call): the cancel
 * button (SelectionButtonContent) and the count with the delete button (SelectionCountContent,
 * ChatInputBarContent2).
 */
@Composable
fun SelectionActionBar(selectedCount: Int, onChatEvent: (ChatEvent) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = AppDimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the cancel slot all the width the count part leaves, which pushes that
        // part to the row's end.
        Box(Modifier.weight(1f)) { SelectionButtonContent(selectedCount, onChatEvent)() }
        // ChatInputBarContent2 is handed to SelectionCountContent as its inner content, and both
        // get the same count and callback.
        SelectionCountContent(selectedCount, ChatInputBarContent2(selectedCount, onChatEvent))()
    }
}
