/*
 * Click handler for one tab that calls onTabClick with the tab it was built for.
 */
package com.oblelia.ui.profile.view

import com.oblelia.ui.profile.ProfileTab

internal class TabClickLambda : () -> Unit {
    private val onTabClick: (ProfileTab) -> Unit
    private val tab: ProfileTab

    constructor(onTabClick: (ProfileTab) -> Unit, tab: ProfileTab) {
        this.onTabClick = onTabClick
        this.tab = tab
    }

    override fun invoke() {
        onTabClick(tab)
    }
}
