package com.oblelia

/**
 * The arguments of a deep link as LoadingSavedState reads them from saved state. Missing strings
 * are empty; the two Long values are null when absent.
 */
data class DeepLinkArgs(
    val botOrHandle: String,
    val chatCode: String,
    val shareCode: String,
    val publishedContentSlug: String,
    val reply: String,
    val query: String,
    val botId: Long?,
    val contextContentOid: Long?,
    val contextContentType: String,
    val inviteCode: String,
)
