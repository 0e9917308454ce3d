/*
 * Composable block that shows the stored title as a Text.
 */
package com.oblelia.ui.profile.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TitleTextLambda : @Composable () -> Unit {
    private val title: String

    constructor(title: String) {
        this.title = title
    }

    @Composable
    override fun invoke() {
        Text(title)
    }

}
