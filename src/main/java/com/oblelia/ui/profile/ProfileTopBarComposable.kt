/*
 * Builds the profile's top app bar, whose navigation icon sends BackClickEvent. When the viewer is
 * the user, the bar also shows a trailing text action that sends HeaderClickEvent. Both callbacks
 * are wrapped in remember keyed on onEvent, so a new wrapper object is created only when the
 * handler itself changes, not on every recomposition.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import app.theme.actionText
import app.theme.currentScheme

@Suppress("CyclomaticComplexMethod", "detekt.FunctionNaming", "UnusedPrivateMember")
@Composable
internal fun ProfileTopBarComposable(
    onEvent: (ProfileEvent) -> Unit,
    uiState: ProfileUiState,
) {
    GenericTopAppBar(
        title = stringResource(com.oblelia.android.poe2app.R.string.str_P_161),
        onNavigationIconClick = remember(onEvent) { ProfileBackLambda(onEvent) },
        trailingContent = {
            if (uiState.viewerIsUser) {
                // fillMaxHeight makes the full bar height clickable, with the padding keeping the
                // text off the edge.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = AppDimens.horizontalPadding)
                        .clickable(onClick = remember(onEvent) { HeaderClickLambda(onEvent) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(2131820877),
                        color = currentScheme().actionText,
                    )
                }
            }
        },
    )
}
