/*
 * Forwards the drawer state provider and the drawer and root bodies to CacheUtils.DrawerScaffold.
 * It passes the stored changed flags with bit 0 set, rather than the flags it receives.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import drawer.CacheUtils

class DrawerScaffoldContent(
    private val drawerStateProvider: () -> Any?,
    private val drawerContent: (Composer, Int) -> Unit,
    private val rootContent: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CacheUtils.DrawerScaffold(drawerStateProvider, drawerContent, rootContent, composer, updateChangedFlags(changed or 1))
    }
}
