package createbot

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.createbot.view.CreateBotMode
import com.oblelia.ui.createbot.view.NoOpStringPairCallback
import composables.CreateEditBotScreen

/**
 * The bot page in a full-height bottom sheet; closing the sheet or the page calls [onClose], the
 * page's `botCreated` hands on the new bot's name; in edit mode the page is that of [botDisplayName]
 * and its `botEdited` goes to [onBotEdited].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateBotSheet(
    mode: CreateBotMode,
    onBotCreated: (String) -> Unit,
    onClose: () -> Unit,
    onCreatorsClicked: () -> Unit,
    botDisplayName: String = "",
    onBotEdited: (String, String?) -> Unit = NoOpStringPairCallback,
) {
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        CreateEditBotScreen(mode, botDisplayName, onBotCreated, onBotEdited, onClose, onCreatorsClicked, currentComposer, 0, 0)
    }
}
