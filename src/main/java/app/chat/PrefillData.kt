package app.chat

/**
 * Read by PrefillAdapter.
 */
data class PrefillData(
    val prefillAttachments: List<PrefillAttachment>,
    val prefillText: String
)
