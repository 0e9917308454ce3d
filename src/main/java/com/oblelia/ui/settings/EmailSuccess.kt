/*
 * A successful e-mail result that holds the address the code went to.
 */
package com.oblelia.ui.settings

data class EmailSuccess(
    val emailAddress: String,
) : EmailResult
