package com.oblelia.ui.login

/**
 * What the login form shows under its e-mail or phone field: a valid entry with its hint (none when
 * null), an invalid entry with the error, or nothing yet.
 */
sealed interface ValidationStatus

data class ValidResult(val message: String?) : ValidationStatus

data class InvalidResult(val errorMessage: String) : ValidationStatus

data object EmptyValidationStatus : ValidationStatus
