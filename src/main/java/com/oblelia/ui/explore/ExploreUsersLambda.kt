/*
 * Restart lambda for ExploreComposables.ExploreUsers: it keeps the users flow, the two slot
 * composables, the scroll, bot-event, click, render and impression callbacks and the default mask,
 * and replays them all with the Composer it receives. p2 is not read; the saved changed mask is
 * what gets passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreComposables
import kotlinx.coroutines.flow.Flow

internal class ExploreUsersLambda(
    private val users: Flow<Any?>,
    private val emptyPlaceholder: (Composer, Int) -> Unit,
    private val notLoadingOrErrorFooter: (Composer, Int) -> Unit,
    private val onScrollStarted: () -> Unit,
    private val onExploreBotEvent: (Any?) -> Unit,
    private val onUserClick: (Long, Int) -> Unit,
    private val onUserRender: (Long, Int) -> Unit,
    private val onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of changed is forced on before updateChangedFlags, and default goes
        // through untouched so omitted parameters keep their defaults.
        ExploreComposables.ExploreUsers(
            users,
            emptyPlaceholder,
            notLoadingOrErrorFooter,
            onScrollStarted,
            onExploreBotEvent,
            onUserClick,
            onUserRender,
            onUserImpression,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
