/*
 * Composable function object whose content is chosen by an integer variant fixed at construction.
 * Variants 0 and 1 cast the argument to a click callback and pass a label, DANGER variant, MEDIUM
 * size and that callback to l. Any other variant shows the logout confirmation. The companion
 * keeps shared instances for variants 0 and 1.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.l
import com.oblelia.R
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonVariant
import composables.ShowLogoutConfirm
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag as testTagModifier
import testing.TestTags as TestTag

class ComposableSlot(
    private val variant: Int,
) : @Composable (Any) -> Unit {

    // Variants 0 and 1 receive the click action; any other variant receives the preview scope.
    @Composable
    override fun invoke(argument: Any) {
        when (variant) {
            0, 1 -> {
                // The cast checks only that the argument is a Function0, since its return type is
                // erased; an argument that is not a function throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                renderButton(
                    action = argument as () -> Unit,
                )
            }

            else -> {
                // The argument is not used on this path; the confirm callback is
                // DefaultValueProvider.Passthrough.
                ShowLogoutConfirm(
                    onConfirmLogout = DefaultValueProvider.Passthrough,
                )
            }
        }
    }

    @Composable
    private fun renderButton(
        action: () -> Unit,
    ) {
        if (variant == 0) {
            // remember keyed on action keeps the same wrapper across recompositions until a
            // different action arrives, so onClick stays a stable instance.
            val onClick = remember(action) { ActionInvoker(action) }
            // Only variant 0 gets the SBM_UPGRADE test tag, passed as its string form.
            l(
                text = stringResource(R.string.menu_upgrade),
                variant = ButtonVariant.DANGER,
                size = ButtonSize.MEDIUM,
                modifier = Modifier.testTagModifier(TestTag.SBM_UPGRADE.toString()),
                onClick = onClick,
            )
        } else {
            // Keyed the same way, but wrapped in a plain lambda rather than ActionInvoker; a click
            // runs action in both cases.
            val onClick = remember(action) { { action() } }
            l(
                text = stringResource(R.string.menu_logout),
                variant = ButtonVariant.DANGER,
                size = ButtonSize.MEDIUM,
                onClick = onClick,
            )
        }
    }

    companion object {
        @JvmField
        val ButtonWithIcon = ComposableSlot(
            variant = 0,
        )

        @JvmField
        val ButtonPlain = ComposableSlot(
            variant = 1,
        )
    }
}
