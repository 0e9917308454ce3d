/*
 * Collects more compile-time string constants: keys, names, MIME and codec identifiers, separators
 * and error messages. Values are inlined where they are used. Some are identical, such as
 * customScalarAdaptersTag and customScalarAdaptersName, so equality checks cannot tell them apart.
 */
package app.misc

object MiscConstants {
    const val amazonName = "Amazon"
    const val emptyString = ""
    const val referrerKey = "referrer"
    const val bytesUnit = "bytes"
    const val ownerKey = "owner"
    /**
     * Stores a fully qualified class name as plain text, so renaming or moving that class will not
     * update this value.
     */
    const val networkSettingsDataClassName = "com.oblelia.data.network.NetworkSettingsData"
    const val customScalarAdaptersTag = "customScalarAdapters"
    const val dotSeparator = "."
    const val missingRequiredPropertiesMessage = "Missing required properties:"
    const val appVersionIntKey = "app_version_int"
    const val workerClassNameKey = "worker_class_name"
    const val ac3DecoderName = "OMX.MTK.AUDIO.DECODER.DSPAC3"
    const val otherKey = "other"
    const val toStringCallLabel = "toString(...)"
    const val smallKey = "small"
    const val emptyValue = ""
    const val idKey = "id"
    const val composableLambdaCastError = "null cannot be cast to non-null type androidx.compose.runtime.internal.ComposableLambdaImpl"
    const val clearChatContextKey = "clear_chat_context"
    const val enableDebugPanelSeparator = ", enableDebugPanel="
    const val jordanCountryName = "Jordan"
    const val video3gppMimeType = "video/3gpp"
    /**
     * Like the separators that begin with a comma, this reads as the start of a key=value text
     * listing.
     */
    const val bidiRunPrefix = "BidiRun(start="
    const val codeFenceMarker = "```"
    const val ramUsedKey = "ramUsed"
    const val newTextFieldName = "newTextField"
    const val backgroundDispatcherContainerName = "container[backgroundDispatcher]"
    /**
     * The pieces joined with + still form one compile-time constant. Every piece but the last ends
     * with a space so the words stay separated after joining.
     */
    const val scrollCallbackLayoutError = "Cannot call this method in a scroll callback. Scroll callbacks might " +
        "be run during a measure & layout pass where you cannot change the " +
        "RecyclerView data. Any method call that might change the structure " +
        "of the RecyclerView or the adapter contents should be postponed to " +
        "the next frame."
    const val customScalarAdaptersName = "customScalarAdapters"
    const val exploreBotsFragmentSeparator = ", exploreBotsFragment="
    /**
     * Two characters, a backslash and v, not the vertical tab control character.
     */
    const val verticalTabEscape = "\\v"
    const val doubleTypeName = "DOUBLE"
    const val readerKey = "reader"
    const val botIdKey = "botId"
    const val poeTooltipBannerTypeName = "PoeTooltipBannerType"
    const val idTokenRequestedKey = "idTokenRequested"
    const val exifByteAlignErrorPrefix = "readExifSegment: Byte Align II"
    const val builderApplyToStringExpr = "StringBuilder().apply(builderAction).toString()"
    const val httpScheme = "http"
    const val equalsSeparator = " = "
    const val pageUpKeyName = "PageUp"
}
