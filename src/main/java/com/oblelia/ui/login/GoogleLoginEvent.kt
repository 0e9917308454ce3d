/*
 * Screen event holding a Google login status and error message, both nullable.
 */
package com.oblelia.ui.login

import app.graphql.schema.StatusCode

data class GoogleLoginEvent(val loginStatus: StatusCode?, val errorMessage: String?) : LoginScreenEvent
