package com.oblelia.ui.pdl.components

/** The text button variant under the name the chat buttons use. */
typealias PdlButtonVariant = ButtonVariant

/** The button size under the name the chat buttons use. */
typealias PdlButtonSize = ButtonSize
