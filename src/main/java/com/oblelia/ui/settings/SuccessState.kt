package com.oblelia.ui.settings

/**
 * The account deletion dialogs' state, built by SuccessStateFactory from AccountDeletionViewModel's
 * two flags in that order.
 */
data class SuccessState(
    val showConfirmationDialog: Boolean,
    val showErrorDialog: Boolean,
)
