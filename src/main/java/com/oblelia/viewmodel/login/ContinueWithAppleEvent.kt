/*
 * Apple sign-in result: a required status code and an optional error message.
 */
package com.oblelia.viewmodel.login

import app.graphql.schema.StatusCode

data class ContinueWithAppleEvent(
    val loginStatus: StatusCode,
    val errorMessage: String?
) : LoginUiEvent
