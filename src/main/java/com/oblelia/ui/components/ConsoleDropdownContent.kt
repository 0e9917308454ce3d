/*
 * Dropdown-column content that draws one small ghost button for toggling the console. The label
 * reads showConsoleProvider during composition. The click handler is a
 * ToggleConsoleAndHideOverflow kept in the composer's remembered slots.
 */
package com.oblelia.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.oblelia.R
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonVariant
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.l
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue

class ConsoleDropdownContent(
    private val showConsoleProvider: () -> Boolean,
    private val onToggleConsoleClick: () -> Unit,
    private val showOverflow: MutableState<Boolean>,
    private val dirty: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer allows skipping, the group is
        // skipped and the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The button shows restore while the console is visible and view_console otherwise.
        val consoleLabelRes = if (showConsoleProvider()) R.string.restore else R.string.view_console
        val consoleLabel = composer.composeValue { stringResource(consoleLabelRes) }
        val restoreIcon = composer.composeValue { painterResource(2131230919) }

        // Remembered click handler, keyed on the toggle callback and the overflow state
        composer.startReplaceableGroup(511388516)
        val keysChanged = composer.changed(onToggleConsoleClick) or composer.changed(showOverflow)
        var clickHandler = composer.rememberedValue()
        // The handler is rebuilt when either key changed, or on first composition, when the slot
        // still holds Composer.Empty; otherwise the cached handler could keep an outdated callback
        // or state.
        if (keysChanged || clickHandler == Composer.Empty) {
            clickHandler = ToggleConsoleAndHideOverflow(showOverflow, onToggleConsoleClick)
            composer.updateRememberedValue(clickHandler)
        }
        composer.endReplaceableGroup()

        // rememberedValue is untyped, so the handler is cast back to a function type.
        @Suppress("UNCHECKED_CAST")
        composer.compose { com.google.android.gms.internal.measurement.w4_2.l(
            consoleLabel, ButtonVariant.GHOST, ButtonSize.SMALL, Modifier, false, restoreIcon,
            clickHandler as () -> Unit
        ) }
    }
}
