package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

/**
 * Draws nothing, taking the room its modifier gives (the place of an absent icon); in the form its
 * restart lambda (IconSpacerLambda) calls it: default bit 0 set, the modifier takes its default.
 */
fun ChatListNoop(modifier: Modifier, composer: Composer?, changed: Int, default: Int) {
    composer!!.compose { Spacer(if (default and 1 != 0) Modifier else modifier) }
}
