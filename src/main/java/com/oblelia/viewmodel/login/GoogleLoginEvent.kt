/*
 * Google sign-in result, where both the status code and the error message may be null.
 */
package com.oblelia.viewmodel.login

import app.graphql.schema.StatusCode

data class GoogleLoginEvent(
    val loginStatus: StatusCode?,
    val errorMessage: String?
) : LoginUiEvent
