package com.oblelia.ui.message

/** The outlined button's row (its trailing icon, before, after and text slots), as TextButtonComposable names it. */
typealias TrailingIconButtonContent = OutlinedButtonContent2
