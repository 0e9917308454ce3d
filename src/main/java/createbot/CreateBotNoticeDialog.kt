package createbot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import composables.CreatorsScreen

/**
 * The notice beside the create-bot sheet (HomeScreenKt2's LoadedAndReadyContent): the Creators
 * page, which the drawer's Creators entry and the bot page's link open; [onClose] leaves it.
 */
@Composable
fun CreateBotNoticeDialog(onClose: () -> Unit) = CreatorsScreen(0, 0, currentComposer, onClose)
