package bots

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** The name a message shows for its bot: its handle, or that the bot was deleted. */
@Composable
fun botDisplayName(handle: String, isDeleted: Boolean): String =
    if (isDeleted) stringResource(R.string.message_deleted_bot) else handle
