/*
 * Result of a network page load: success, plus an optional next-page hint.
 */
package com.oblelia.data.model.chat

data class LoadDataResult(val success: Boolean, val hasNextPage: Boolean? = null)
