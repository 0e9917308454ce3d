package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.R
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.util.openUrl

/**
 * The drawer's creators and settings items, called on the shared helper bag f5_2 by the drawer
 * (a: the creators item shown when the state allows it, k: the settings item).
 */
@Composable
fun f5_2.Companion.a(onClick: () -> Unit) = DrawerTextItem("Creators", onClick)

@Composable
fun f5_2.Companion.k(onClick: () -> Unit) = DrawerTextItem("Settings", onClick)

/** The drawer's latest chats (w4_2.d), read from the drawer state when drawn. */
@Composable
fun com.google.android.gms.internal.measurement.w4_2.Companion.d(
    drawerUiStateProvider: () -> DrawerUiState,
    onChatListEvent: (ChatListItem) -> Unit,
) = ChatItemsListContent(drawerUiStateProvider().chatItems, onChatListEvent)

/** The drawer's legal links (w4_2.i, at its foot): the privacy policy and the terms of service. */
@Composable
fun com.google.android.gms.internal.measurement.w4_2.Companion.i() {
    val context = LocalContext.current
    val privacyPolicyUrl = stringResource(R.string.privacy_policy_url)
    val termsOfServiceUrl = stringResource(R.string.terms_of_service_url)
    DrawerTextItem(stringResource(R.string.privacy_policy)) { context.openUrl(privacyPolicyUrl) }
    DrawerTextItem(stringResource(R.string.terms_of_service)) { context.openUrl(termsOfServiceUrl) }
}
