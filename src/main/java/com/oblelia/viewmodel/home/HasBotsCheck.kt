/*
 * Reports whether the gating's external URL substring list has any entries.
 */
package com.oblelia.viewmodel.home

import com.oblelia.gating.PoeGating

class HasBotsCheck {
    fun check(gating: PoeGating) = gating.externalUrlSubstrings.isNotEmpty()
}
