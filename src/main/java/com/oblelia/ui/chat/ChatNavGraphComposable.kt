/*
 * Builds the chat screen's navigation content. It keeps one FocusRequester across recompositions
 * and attaches it to the ScreenContainer modifier. It also passes in a composableLambda that wraps
 * ChatScreenContent2 with the four navigation and event callbacks. Last, it registers a
 * DisposableEffect keyed on Unit whose result comes from ChatListLambda.DisposableEffect.
 */
package com.oblelia.ui.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.IntentLauncher
import com.oblelia.navigation.NavigationDestination
import com.oblelia.navigation.SubscriptionNavigator
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.patterns.FocusModifiers
import com.oblelia.ui.util.compose
import scaffold.ScreenContainer
import scaffold.composableLambda

class ChatNavGraphComposable(
    private val onNavigate: (NavigationDestination) -> Unit,
    private val onNavigateToSubscriptionGraph: SubscriptionNavigator,
    private val onOpenAttachment: IntentLauncher,
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        // The fixed key -492369756 marks the group that holds the remembered FocusRequester, so
        // later passes find the same slot.
        composerImpl.startReplaceGroup(-492369756)
        // The FocusRequester is created only when the slot returns Composer.Empty and is then
        // stored with updateRememberedValue, so later recompositions reuse the same instance.
        var focusRequester = composerImpl.rememberedValue()
        if (focusRequester == Composer.Empty) {
            focusRequester = FocusRequester()
            composerImpl.updateRememberedValue(focusRequester)
        }
        // Closes the group opened above; the start and end pair must stay balanced around the slot
        // read.
        composerImpl.endReplaceGroup()

        // The requester is cast back from Any? because rememberedValue returns an untyped slot
        // value. 1035182433 is the key given to composableLambda, and 48 is passed as the flags.
        ScreenContainer(
            FocusModifiers.withFocusRequester(focusRequester as FocusRequester),
            composableLambda(
                composerImpl,
                1035182433,
                ChatScreenContent2(
                    onNavigate,
                    onNavigateToSubscriptionGraph,
                    onOpenAttachment,
                    onChatListEvent,
                ),
            ),
            composerImpl,
            48,
        )

        // Keyed on Unit, the effect does not restart on recomposition. Kind 0 of ChatListLambda
        // returns an onDispose with an empty body, so disposal does nothing.
        composerImpl.compose { DisposableEffect(Unit) { ChatListLambda.DisposableEffect(this) as DisposableEffectResult } }
    }
}
