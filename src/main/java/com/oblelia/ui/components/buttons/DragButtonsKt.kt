/*
 * Builds a transparent Material button that shows only a tinted icon, reports taps through onClick
 * and, after a long press, reports drag positions in root-layout coordinates. DragButton does the
 * work: a layout callback stores the button's root position, and the long-press drag detector adds
 * that position to each pointer position before reporting it. The two public wrappers fix the
 * icon, tint and callbacks; one is tied to a caller-supplied enabled check and the other has no
 * actions.
 */
package com.oblelia.ui.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import com.oblelia.R
import app.theme.AppDimens
import androidx.compose.material3.MaterialTheme
import theme.currentScheme

@Composable
fun DragButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    enabled: () -> Boolean,
    onClick: () -> Unit,
    onDragAfterLongPress: (Offset) -> Unit,
    onDragEndAfterLongPress: () -> Unit,
    onLongPress: () -> Unit,
    iconTint: Color
) {
    // Null until the first layout pass, in which case onDrag falls back to Offset.Zero and
    // positions come out relative to the button itself. For example, a button at (100, 40) in the
    // root with the pointer at (12, 8) inside it reports (112, 48).
    var positionInRoot by remember { ObjectHolder<Offset?>(null) }
    // Only onDragStart sets this, so onDragEndAfterLongPress fires once for each drag that
    // actually started, whether that drag ends or is cancelled.
    var dragging by remember { ObjectHolder(false) }
    Button(
        modifier = modifier
            .onGloballyPositioned {
                // Refreshed on every placement, so if the button moves, later drag positions use
                // its new root offset.
                positionInRoot = it.positionInRoot()
            }
            .pointerInput(Unit) {
                // Drag events begin only after a long press, and onLongPress runs at that moment,
                // before the first onDrag.
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        dragging = true
                        onLongPress()
                    },
                    onDragEnd = {
                        if (dragging) {
                            // Clearing the flag before the callback keeps the end notification to
                            // a single call per drag.
                            dragging = false
                            onDragEndAfterLongPress()
                        }
                    },
                    onDragCancel = {
                        if (dragging) {
                            dragging = false
                            onDragEndAfterLongPress()
                        }
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        // Reported drag positions are relative to the root layout
                        onDragAfterLongPress((positionInRoot ?: Offset.Zero) + change.position)
                    }
                )
            },
        onClick = {
            onClick()
        },
        enabled = enabled(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        ),
        contentPadding = PaddingValues(AppDimens.iconButtonPadding)
    ) {
        // The transparent container and content colors leave only this icon visible. Because the
        // icon has an explicit tint, it is still drawn when the button is disabled.
        Icon(painter = painterResource(id = icon), contentDescription = null, tint = iconTint)
    }
}

/**
 * A drag button with the drag icon, whose onSurface tint follows enabledProvider: full opacity
 * when it returns true and 0.3 alpha when it returns false.
 */
@Composable
fun EnabledDragButton(
    modifier: Modifier = Modifier,
    enabledProvider: () -> Boolean,
    onClick: () -> Unit,
    onDragAfterLongPress: (Offset) -> Unit,
    onDragEndAfterLongPress: () -> Unit,
    onLongPress: () -> Unit
) {
    // enabledProvider is evaluated here to pick the tint, and again inside DragButton to set the
    // enabled state.
    DragButton(
        modifier = modifier,
        enabled = enabledProvider,
        icon = R.drawable.ic_drag,
        onClick = onClick,
        onDragEndAfterLongPress = onDragEndAfterLongPress,
        onDragAfterLongPress = onDragAfterLongPress,
        onLongPress = onLongPress,
        iconTint = MaterialTheme.currentScheme.onSurface.copy(alpha = if (enabledProvider()) 1.0f else 0.3f)
    )
}

// Drag button without any actions attached
@Composable
fun PlaceholderDragButton(modifier: Modifier = Modifier) {
    // Always enabled, with the drag-handle icon in the primary color. Taps, long presses and drags
    // are still detected, but every callback is empty.
    DragButton(
        modifier = modifier,
        icon = R.drawable.ic_drag_handle,
        enabled = { true },
        onClick = {},
        onDragAfterLongPress = {},
        onDragEndAfterLongPress = {},
        onLongPress = {},
        iconTint = MaterialTheme.currentScheme.primary
    )
}
