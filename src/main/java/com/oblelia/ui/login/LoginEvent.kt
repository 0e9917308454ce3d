/*
 * UI event pairing a login status code with an optional error message.
 */
package com.oblelia.ui.login

import app.graphql.schema.StatusCode
import com.oblelia.viewmodel.login.LoginUiEvent

class LoginEvent(val status: StatusCode, val errorMessage: String?) : LoginUiEvent
