package com.oblelia.ui.pdl.components

/** The kind of a snackbar, which picks its colors: a plain message or an error. */
enum class SnackbarType {
    BASE,
    ERROR,
}
