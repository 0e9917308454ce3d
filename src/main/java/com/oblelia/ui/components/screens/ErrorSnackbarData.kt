/*
 * Marks snackbar data as an error, which SnackbarItemContent uses to pick the error colours. The
 * text may be null, and two instances are equal when their texts match.
 */
package com.oblelia.ui.components.screens

class ErrorSnackbarData(val errorText: String?) : ScreenConfig(errorText, 2) {

    override fun toString(): String {
        return "Error(errorText=$errorText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorSnackbarData) return false

        if (errorText != other.errorText) return false

        return true
    }

    override fun hashCode(): Int {
        return errorText?.hashCode() ?: 0
    }
}
