/*
 * Builds the backdrop drawn behind a chat row while it is being swiped: a panel filled with the
 * scheme's error color, with a delete icon at its end edge. The returned RowScope lambda reads the
 * swipe state on each composition, so the backdrop appears and disappears as that state changes.
 */
package com.oblelia.ui.chat.list

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import theme.currentScheme

/**
 * The backdrop is drawn only while a swipe is under way and its target is not StartToEnd. A
 * settled row, or one heading to StartToEnd, leaves the RowScope empty. Reading dismissState.value
 * inside the lambda means recomposition also follows replacement of the state object.
 */
internal fun ChatItemSwipeBackground(
    dismissState: MutableState<SwipeToDismissBoxState>,
): @Composable RowScope.() -> Unit = {
    if (dismissState.value.dismissDirection != SwipeToDismissBoxValue.Settled &&
        dismissState.value.targetValue != SwipeToDismissBoxValue.StartToEnd
    ) {
        val color by animateColorAsState(
            targetValue = currentScheme.error,
            label = "ChatItemSwipeToDismissColorAnimation",
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color)
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The icon is tinted onError so it contrasts with the error background. It sits at
            // CenterEnd, inset 24dp by the Box padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = stringResource(id = R.string.delete),
                tint = currentScheme.onError,
            )
        }
    }
}
