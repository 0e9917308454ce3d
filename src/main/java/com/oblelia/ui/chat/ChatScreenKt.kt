/*
 * Builds the chat screen in Compose, connecting the ChatViewModel's state and one-off events to
 * navigation callbacks, camera capture and a set of state-driven overlays. ChatScreen collects
 * uiState for rendering and screenEvents for actions, and registers the view model as a lifecycle
 * observer for as long as the screen is composed. Most user actions, from messages, input, header,
 * top bar and overlays, are sent through handleChatEvent. The create-bot dialog is the exception:
 * it reports to onChatListEvent. Each overlay composable reads the current ChatSuccessState
 * through a provider lambda and draws nothing when that state is null or its flag is off.
 */
package com.oblelia.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import app.analytics.ScreenName
import app.dialogs.ErrorBannerContent
import app.dialogs.PermissionDeniedDialog
import app.prompts.CreateBotDialogContent
import app.prompts.RatingPromptContent
import app.prompts.StatusMessageContent
import app.prompts.SubscriptionPromptContent
import app.screens.BaseScreen
import app.theme.Colors
import app.theme.TypographyStyles
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.oblelia.R
import com.oblelia.ui.components.buttons.ValueHolder
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.ui.createbot.view.CreateBotMode
import com.oblelia.ui.profile.ProfileRoute
import com.oblelia.navigation.NavigationDestination as Destination
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.chat.list.CreateBotDismissed
import com.oblelia.ui.chat.list.CreateBotSubmitted
import com.oblelia.viewmodel.chat.ChatViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ChatScreen(
    viewModel: ChatViewModel = hiltViewModel(),
    onNavigate: (Destination) -> Unit,
    onNavigateToSubscriptionGraph: (String, Boolean) -> Unit,
    onOpenAttachment: (AttachmentItem) -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so if the owner changes, the observer is removed from the old
    // lifecycle before being added to the new one; onDispose also removes it when the screen
    // leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = viewModel
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // A non-null value shows the denial dialog, and closing that dialog sets it back to null.
    var permissionDenied by remember { mutableStateOf<PermissionDeniedType?>(null) }

    permissionDenied?.let { PermissionDeniedDialog(it) { permissionDenied = null } }

    // Camera Permission and Launcher
    var cameraIntent by remember { ValueHolder<Intent?>(null) }
    // On RESULT_OK the event carries the intent stored in cameraIntent before launch, not
    // result.data; a cancelled capture sends nothing.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleChatEvent(context, focusManager, CameraResultEvent(cameraIntent), viewModel, onNavigate)
        }
    }
    // Runs after the system permission dialog answers a request made from the OpenCamera branch
    // below; a grant continues straight into the capture instead of needing a second tap.
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) {
            cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no installed activity can handle the capture intent, takeIf yields null and
            // nothing is launched, and no dialog is shown either.
            cameraIntent
                ?.takeIf { it.resolveActivity(context.packageManager) != null }
                ?.let { cameraLauncher.launch(it) }
        } else {
            permissionDenied = PermissionDeniedType.CAMERA
        }
    }
    // Keyed on Unit, so one collector starts on first composition and keeps running across
    // recompositions until ChatScreen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.screenEvents.collect { event ->
            when (event) {
                is ChatScreenEvent.Navigate -> onNavigate(event.destination)
                is ChatScreenEvent.NavigateToSubscription ->
                    onNavigateToSubscriptionGraph(event.source, event.fromChat)
                is ChatScreenEvent.OpenAttachment -> onOpenAttachment(event.attachment)
                is ChatScreenEvent.ChatList -> onChatListEvent(event.event)
                is ChatScreenEvent.OpenCamera -> {
                    // Already granted: launch at once. Otherwise the request's result arrives in
                    // the rememberPermissionState callback above, which repeats the same launch
                    // steps.
                    if (cameraPermission.status.isGranted) {
                        cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cameraIntent
                            ?.takeIf { it.resolveActivity(context.packageManager) != null }
                            ?.let { cameraLauncher.launch(it) }
                    } else {
                        cameraPermission.launchPermissionRequest()
                    }
                }
            }
        }
    }

    val successState: ChatSuccessState? = state as? ChatSuccessState
    // Any non-success state, such as loading or error, gives false here.
    val showEmptyState = successState?.showEmptyState ?: false

    // Header, input and message events all go through the same handleChatEvent call with the same
    // context, focus manager and navigation callback. The provider lambdas read state when they
    // are called, not when they are created.
    BaseScreen(
        onMessageEvent = { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) },
        onInputEvent = { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) },
        onHeaderEvent = { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) },
        uiStateProvider = { state },
        successStateProvider = { state as? ChatSuccessState },
        topBar = {
            ChatListScreen(
                state = state,
                onNavigate = onNavigate,
                onEvent = { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) },
            )
        },
        bottomBar = {
            val successStateProvider = { state as? ChatSuccessState }
            ErrorBanner(successStateProvider) { event ->
                handleChatEvent(context, focusManager, event, viewModel, onNavigate)
            }
            CreateBotDialog(successStateProvider, onChatListEvent)
            SubscriptionPrompt(successStateProvider) { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) }
            StatusMessage(successStateProvider) { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) }
            RatingPrompt(successStateProvider) { event -> handleChatEvent(context, focusManager, event, viewModel, onNavigate) }
        },
        screenName = ScreenName.bot_chat,
        content = {
            ChatStateContent(
                uiState = state,
                showEmptyState = showEmptyState,
                onChatListEvent = onChatListEvent,
                viewModel = viewModel,
                onNavigate = onNavigate,
                context = context,
                focusManager = focusManager
            )
        }
    )
}

/**
 * Shows a message line. For a ChatLongEvent it adds a second, smaller line with the copied-text
 * label; any other event shows the text alone.
 */
@Composable
internal fun MessageItem(
    text: String,
    event: ChatEvent
) {
    if (event is ChatLongEvent) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = Colors.CURRENT_SCHEME.onSurface
            )
            Text(
                text = stringResource(R.string.action_text_copied),
                color = Colors.CURRENT_SCHEME.onSurface,
                style = TypographyStyles.TITLE_SMALL_REGULAR
            )
        }
    } else {
        Text(
            text = text,
            color = Colors.CURRENT_SCHEME.onSurface
        )
    }
}

/**
 * Converts the current error into a message and the event that clicking the banner triggers.
 * Dismissing always sends DismissErrorEvent, whatever the error type.
 */
@Composable
private fun ErrorBanner(uiStateProvider: () -> ChatSuccessState?, onEvent: (ChatEvent) -> Unit) {
    val error = uiStateProvider()?.error
    if (error != null) {
        // A DetailedChatError pairs a fixed string with ChatLongEvent(details), so MessageItem
        // adds the copied label. A SimpleChatError formats its reason into the string and pairs it
        // with DismissErrorEvent, so clicking has the same result as dismissing.
        val (message, event) = when (error) {
            is DetailedChatError -> stringResource(2131820852) to ChatLongEvent(error.details)
            is SimpleChatError -> stringResource(2131821504, error.reason) to DismissErrorEvent
        }
        ErrorBannerContent(
            content = {
                MessageItem(message, event)
            },
            onClick = ConfirmEventHandler(event, uiStateProvider, onEvent),
            onDismiss = {
                onEvent(DismissErrorEvent)
            }
        )
    }
}

/**
 * Opens in EDIT mode, prefilled with botToEditDisplayName, which may be null. Both dismissing and
 * "view bots" send the same CreateBotDismissed event.
 */
@Composable
private fun CreateBotDialog(
    uiStateProvider: () -> ChatSuccessState?,
    onChatListEvent: (ChatListEvent) -> Unit
) {
    val uiState = uiStateProvider()
    // A null state or a false flag hides the dialog. On submit, the name the page hands back is
    // sent; its second argument (the status message) is not.
    if (uiState?.isEligibleForSubscription == true) {
        // The provider is read again here; within a single composition it returns the same state
        // as uiState.
        val botName = uiStateProvider()?.botToEditDisplayName
        CreateBotDialogContent(
            mode = CreateBotMode.EDIT,
            pattern = botName,
            onSubmit = { submittedName, _ ->
                onChatListEvent(CreateBotSubmitted(submittedName))
            },
            onDismiss = {
                onChatListEvent(CreateBotDismissed)
            },
            onViewBots = {
                onChatListEvent(CreateBotDismissed)
            }
        )
    }
}

@Composable
private fun SubscriptionPrompt(
    uiStateProvider: () -> ChatSuccessState?,
    onEvent: (ChatEvent) -> Unit
) {
    val uiState = uiStateProvider()
    // The prompt stays composed for as long as showCreatorsWebView is true. Its dismiss callback
    // only reports CreatorsDismissedEvent and does not hide the prompt itself.
    if (uiState?.showCreatorsWebView == true) {
        SubscriptionPromptContent(
            onCreatorsWebViewDismissed = {
                onEvent(CreatorsDismissedEvent.INSTANCE)
            }
        )
    }
}

@Composable
private fun StatusMessage(
    uiStateProvider: () -> ChatSuccessState?,
    onEvent: (ChatEvent) -> Unit
) {
    val uiState = uiStateProvider()
    // Both conditions are required: with the flag on but an empty selectedMessageCode, nothing is
    // shown. The code is passed in as the page URL.
    if (uiState?.showMessageInfoWebView == true && uiState.selectedMessageCode.isNotEmpty()) {
        StatusMessageContent(
            messageInfoUrl = uiState.selectedMessageCode,
            onMessageInfoWebViewDismissed = {
                onEvent(MessageInfoDismissedEvent.INSTANCE)
            }
        )
    }
}

@Composable
private fun RatingPrompt(
    uiStateProvider: () -> ChatSuccessState?,
    onEvent: (ChatEvent) -> Unit
) {
    val uiState = uiStateProvider()
    // Shown only when a pre-prompt state exists and its shouldShow is true. Declining and
    // accepting send different events so the view model can tell them apart.
    if (uiState?.ratingPrePromptUiState != null && uiState?.ratingPrePromptUiState?.shouldShow == true) {
        RatingPromptContent(
            onDismiss = {
                onEvent(RatingPromptDismissedEvent)
            },
            onRateApp = {
                onEvent(RatingPromptAcceptedEvent)
            }
        )
    }
}
