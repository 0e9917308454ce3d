package com.oblelia.data.paging.names

/** A hidden string constant: valued by its own name, as the string pools are. */
object MessagePointFieldNames {
    const val FIELD_NAME = "FIELD_NAME"
    const val SUBSCRIPTION_QUERY_ID = "SUBSCRIPTION_QUERY_ID"
    const val intFieldName = "intFieldName"
    const val isPromptPublicKey = "isPromptPublicKey"
    const val messagePointField = "messagePointField"
}
