/*
 * Composable lambda that draws a button with rounded corners of Dimens.buttonCornerRadius, sized
 * from Dimens.buttonMinSize and padded by Dimens.buttonHorizontalPadding and
 * Dimens.buttonVerticalPadding. Its colors come from AppTheme, and its content is a
 * TrailingIconButtonContent built from the trailing icon and the three content lambdas.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import theme.AppTheme
import theme.Dimens

internal class TextButtonComposable(private val dirty: Int, private val trailingIconResId: Int, private val onClick: () -> Unit, private val afterContent: (Composer, Int) -> Unit, private val beforeContent: (Composer, Int) -> Unit, private val textContent: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // dirty is used twice. It is passed into the content, and its bits shifted right by 12 and
        // masked to 0xe are ORed into the call's fixed flags. AppTheme.colors is read twice from
        // the same composer.
        androidx.compose.material3.z_2.a(onClick, androidx.compose.foundation.layout.h2.f(androidx.compose.foundation.layout.h2.a, Dimens.buttonMinSize, 0.0f, 2), false, RoundedCornerShape(Dimens.buttonCornerRadius), androidx.compose.material3.t2_2.b(androidx.compose.ui.graphics.u_2.f, AppTheme.colors(composer).contentColor, 0L, 0L, composer, 12), null, androidx.compose.foundation.r_2.a(1, AppTheme.colors(composer).borderColor), PaddingValues(horizontal = Dimens.buttonHorizontalPadding, vertical = Dimens.buttonVerticalPadding), null, v5.g_2.m0(composer, -2097686221, TrailingIconButtonContent(trailingIconResId, dirty, afterContent, beforeContent, textContent)), composer, dirty shr 12 and 0xe or 0x30c00030, 292)
    }
}
