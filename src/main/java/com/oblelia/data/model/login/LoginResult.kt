package com.oblelia.data.model.login

/**
 * What a request for a login code came to: an error to show ([LoginError]), or no account for
 * the address or number ([LoginCancelledResult]: the sign-up flow starts); a sent code is no error.
 */
sealed interface LoginResult

data object LoginCancelledResult : LoginResult
