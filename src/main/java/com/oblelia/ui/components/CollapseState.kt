package com.oblelia.ui.components

/**
 * How far a long message body is shown: INITIAL until its text is first measured, then COLLAPSED to
 * its first lines or EXPANDED in full.
 */
enum class CollapseState {
    INITIAL,
    COLLAPSED,
    EXPANDED,
}
