package com.oblelia.ui.theme

/** The same values as theme.Dimens, under the package the drawer imports. */
typealias Dimens = theme.Dimens
