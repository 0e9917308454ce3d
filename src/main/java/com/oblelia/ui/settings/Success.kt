package com.oblelia.ui.settings

/**
 * The EmailResult variant that carries an email address.
 */
data class Success(
    val emailAddress: String,
) : EmailResult
