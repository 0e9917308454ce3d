package com.oblelia.navigation

import androidx.compose.runtime.Composer
import app.util.ComposeUtils

/** Ends the four replaceable groups the username route's owner branch opened. */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeUtils.recordFourFlags(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = repeat(4) { composer.endReplaceableGroup() }

/** Ends the three replaceable groups the username route's parent-entry branch left open. */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeUtils.recordThreeFlags(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = repeat(3) { composer.endReplaceableGroup() }
