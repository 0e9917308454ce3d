package com.oblelia.ui.login

import app.graphql.schema.StatusCode

/**
 * `(StatusCode, String?) -> Unit` that ignores every status.
 */
internal object NoOpStatusHandler : (StatusCode, String?) -> Unit {
    /**
     * Discards both arguments, so no status is ever reported.
     */
    override fun invoke(statusCode: StatusCode, identity: String?) = Unit
}
