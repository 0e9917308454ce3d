package com.oblelia.ui.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.IntentLauncher
import com.oblelia.navigation.SubscriptionNavigator
import com.oblelia.ui.patterns.FocusModifiers
import scaffold.ScreenContainer
import scaffold.composableLambda

class ChatNavGraphComposable(
    private val onNavigate: (Any?) -> Any?,
    private val onNavigateToSubscriptionGraph: SubscriptionNavigator,
    private val onOpenAttachment: IntentLauncher,
    private val onChatListEvent: (Any?) -> Any?,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as v_2
        composerImpl.Z(-492369756)
        // The FocusRequester is created only when the slot returns Composer.Empty and is then
        // stored with l0, so later recompositions reuse the same instance.
        var focusRequester = composerImpl.O()
        if (focusRequester == Composer.Empty) {
            focusRequester = FocusRequester()
            composerImpl.l0(focusRequester)
        }
        // Closes the group opened by Z above; the Z and v pair must stay balanced around the slot
        // read.
        composerImpl.v(false)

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

        // Passes the constant Unit key and the kind 0 lambda, which casts its argument to
        // DisposableEffectScope.
        x_2.b(Unit, ChatListLambda.DisposableEffect, composerImpl)
    }
}
