package composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.ui.multiplayernux.CompleteProfileClickedEvent
import com.oblelia.ui.multiplayernux.HandleInputEvent
import com.oblelia.ui.multiplayernux.ImageUploadAction
import com.oblelia.ui.multiplayernux.NuxEventHandler
import com.oblelia.ui.multiplayernux.NuxUiEvent
import com.oblelia.ui.multiplayernux.NuxViewModel
import com.oblelia.ui.multiplayernux.PhotoPickerLaunchAction
import com.oblelia.ui.multiplayernux.ProfileCompletionAction
import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState
import com.oblelia.ui.multiplayernux.NameInputEvent
import com.oblelia.ui.multiplayernux.NuxEvent
import components.PrimaryButton

/** The NUX's first destination while the NUX is not done: it asks the view model for the first step to fill in. */
@Composable
fun NuxEventScreen(onEvent: (NuxEvent) -> Unit) {
    LaunchedEffect(Unit) { onEvent(CompleteProfileClickedEvent.INSTANCE) }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { CircularProgressIndicator() }
}

/** A NUX step: back (where given), its title, a field sent with its button, the step's error under it. */
@Composable
private fun NuxTextStep(title: Int, tag: String, startingText: String, errorText: String, onBack: (() -> Unit)?, onSubmit: (String) -> Unit) {
    var text by remember { mutableStateOf(startingText) }
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        if (onBack != null) BackButton(onBack)
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().testTag(tag), singleLine = true)
        if (errorText.isNotEmpty()) Text(errorText, color = MaterialTheme.colorScheme.error)
        PrimaryButton(Modifier.fillMaxWidth().testTag("nuxContinue"), stringResource(R.string.multiplayer_nux_continue)) { onSubmit(text) }
    }
}

/** The name step: the name typed is sent as NameInputEvent. */
@Composable
fun FullNameScreen(fullName: String, isPoeOnlyUser: Boolean, onBack: () -> Unit, errorText: String, onEvent: (NuxEvent) -> Unit) =
    NuxTextStep(R.string.multiplayer_nux_fullname_title, "nuxName", fullName, errorText, onBack) { onEvent(NameInputEvent(it)) }

/** The username step: the handle typed is sent as HandleInputEvent. */
@Composable
fun UsernameScreen(username: String, errorText: String, onBack: () -> Unit, onEvent: (NuxEvent) -> Unit) =
    NuxTextStep(R.string.multiplayer_nux_username_title, "nuxHandle", username, errorText, onBack) { onEvent(HandleInputEvent(it)) }

/** The name step's content without the back button. */
@Composable
fun FullNameContent(fullName: String, isPoeOnlyUser: Boolean, errorText: String, onEvent: (NuxEvent) -> Unit) =
    NuxTextStep(R.string.multiplayer_nux_fullname_title, "nuxName", fullName, errorText, null) { onEvent(NameInputEvent(it)) }

/** The username step's content without the back button. */
@Composable
fun UsernameContent(username: String, errorText: String, onEvent: (NuxEvent) -> Unit) =
    NuxTextStep(R.string.multiplayer_nux_username_title, "nuxHandle", username, errorText, null) { onEvent(HandleInputEvent(it)) }

/** The NUX's first destination's content: the same as [NuxEventScreen]. */
@Composable
fun NuxEventContent(onEvent: (NuxEvent) -> Unit) = NuxEventScreen(onEvent)

/**
 * The picture step (to add or to edit one): the photo, the host's picker to choose another, and the
 * step's button, which uploads a chosen photo (its URL then reaches the NUX view model as PhotoUrlEvent)
 * or, with none chosen, goes on. The photo view model's effects are handled by NuxEventHandler.
 */
@Composable
fun NuxScreen(profilePhotoUrl: String?, onBack: (() -> Unit)?, isNUXAddStep: Boolean, onButtonClick: () -> Unit, onMultiplayerNuxEvent: (NuxEvent) -> Unit) {
    val viewModel: NuxViewModel = hiltViewModel()
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.uiEffects.collect { NuxEventHandler(context, onButtonClick, onMultiplayerNuxEvent)(it as NuxUiEvent) } }
    val picked by viewModel.state.collectAsState()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) viewModel.mutableState.value = uri }
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        if (onBack != null) BackButton(onBack)
        Text(stringResource(R.string.multiplayer_nux_photo_title), style = MaterialTheme.typography.titleLarge)
        AsyncImage(picked ?: profilePhotoUrl, null, Modifier.size(96.dp).testTag("nuxPhoto"))
        PrimaryButton(Modifier.fillMaxWidth().testTag("nuxChoosePhoto"), stringResource(R.string.multiplayer_nux_choose_photo), PhotoPickerLaunchAction(picker, context))
        PrimaryButton(Modifier.fillMaxWidth().testTag("nuxContinue"), stringResource(if (isNUXAddStep) R.string.multiplayer_nux_continue else R.string.done_text), ImageUploadAction(0, viewModel))
    }
}

/** A preview row's title. */
@Composable
fun NuxRowTitle(rowTitleRes: Int) = Text(stringResource(rowTitleRes), style = MaterialTheme.typography.labelMedium)

/** A preview row: its title and value; a click opens the step that edits it. */
@Composable
internal fun NuxRow(title: Int, value: String?, tag: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).testTag(tag).padding(vertical = 8.dp)) {
        NuxRowTitle(title)
        Text(value.orEmpty())
    }
}

/**
 * The profile preview: photo, name, username (the auto-generated one until chosen) and bio rows, and
 * done, which submits the auto-generated handle while no handle is set (ProfileCompletionAction).
 */
@Composable
fun ProfileCompletion(
    onEditPictureClick: () -> Unit,
    onEditNameClick: () -> Unit,
    onEditUsernameClick: () -> Unit,
    onEditBioClick: () -> Unit,
    state: MultiplayerNuxUiState,
    onHandleSubmitted: (String) -> Unit,
    onProfileCompletion: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.multiplayer_nux_complete_profile), style = MaterialTheme.typography.titleLarge)
        AsyncImage(state.profilePhotoUrl, null, Modifier.size(96.dp).clickable(onClick = onEditPictureClick).testTag("nuxEditPhoto"))
        NuxRow(R.string.multiplayer_nux_fullname_title, state.fullName, "nuxNameRow", onEditNameClick)
        NuxRow(R.string.multiplayer_nux_username_title, state.handle ?: state.autoGeneratedHandle, "nuxHandleRow", onEditUsernameClick)
        NuxRow(R.string.multiplayer_nux_bio_title, state.bio, "nuxBioRow", onEditBioClick)
        if (state.errorText.isNotEmpty()) Text(state.errorText, color = MaterialTheme.colorScheme.error)
        PrimaryButton(Modifier.fillMaxWidth().testTag("nuxDone"), stringResource(R.string.done_text),
            ProfileCompletionAction(state.handle, state.autoGeneratedHandle, onProfileCompletion, onHandleSubmitted))
    }
}
