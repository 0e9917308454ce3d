/*
 * Draws TabContent for the stored selected index, using the current scheme's primary color for the
 * selection.
 */
package com.oblelia.ui.profile.view

import androidx.compose.runtime.Composable
import g0.TabContent
import app.theme.ThemeSchemes
import app.theme.currentScheme

internal class TabContentLambda : @Composable (List<@Composable (() -> Unit)>) -> Unit {
    private val selectedTabIndex: Int

    constructor(selectedTabIndex: Int) {
        this.selectedTabIndex = selectedTabIndex
    }

    @Composable
    override fun invoke(tabContent: List<@Composable (() -> Unit)>) {
        // The color is read from currentScheme() on each composition, so a theme change takes
        // effect on the next recomposition.
        TabContent(
            tabContent = tabContent, selectedTabIndex = selectedTabIndex,
            selectedColor = currentScheme().primary,
        )
    }
}
