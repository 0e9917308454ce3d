/*
 * Shared callback that accepts any status and message, nulls included, and ignores them.
 */
package com.oblelia.ui.login

import app.graphql.schema.StatusCode

/**
 * No-op login status callback.
 */
object EmptyLoginStatusLambda : (StatusCode?, String?) -> Unit {
    override fun invoke(loginStatus: StatusCode?, message: String?) {}
}
