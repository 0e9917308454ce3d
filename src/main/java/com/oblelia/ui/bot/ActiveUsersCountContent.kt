/*
 * Renders a nullable active-user count with a line limit through ActiveUsers.activeUsersText. It
 * ignores the flags given to invoke and passes its saved changed value with the lowest bit set.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import counters.ActiveUsers

class ActiveUsersCountContent(
    private val activeUsers: Int?,
    private val maxLines: Int,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ActiveUsers.activeUsersText(activeUsers, maxLines, composer, updateChangedFlags(changed or 1), default)
    }
}
