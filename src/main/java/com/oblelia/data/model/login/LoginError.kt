/*
 * A LoginResult holding an error message, printed as Error(errorMessage=...).
 */
package com.oblelia.data.model.login

data class LoginError(val errorMessage: String) : LoginResult {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
