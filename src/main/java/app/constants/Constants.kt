/*
 * Gathers string constants used as keys, names, messages and patterns. Each is a compile-time
 * const, so every use is inlined.
 */
package app.constants

object Constants {
    const val paginatedAvailableBotsQuery = "PaginatedAvailableBotsQuery"
    /**
     * The same message text appears under four names here, so changing one leaves the other three
     * unchanged.
     */
    const val coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    const val firebaseAuthenticationToken = "firebaseAuthenticationToken"
    const val idSeparator = ", id="
    const val utf8Charset = "UTF-8"
    const val messageId = "messageId"
    const val bjKey = "bj"
    const val invalidCommand = "invalid_command"
    const val botId = "botId"
    const val uri = "uri"
    /**
     * The backslash stops string templating, so the value begins with a literal dollar sign
     * followed by json.
     */
    const val jsonVariableName = "\$json"
    const val handle = "handle"
    const val coroutineResumeErrorAlt = "call to 'resume' before 'invoke' with coroutine"
    const val permissionsOutsideActivityError =
        "Permissions should be called in the context of an Activity"
    const val audioRawMimeType = "audio/raw"
    const val customScalarAdaptersKey = "customScalarAdapters"
    const val coroutineResumeErrorAlt2 = "call to 'resume' before 'invoke' with coroutine"
    const val statusMessage = "statusMessage"
    const val poeUserConnection = "PoeUserConnection"
    const val maxAge = "max-age"
    const val itKey = "it"
    const val coroutineResumeErrorAlt3 = "call to 'resume' before 'invoke' with coroutine"
    const val status = "status"
    const val gatingRepository = "gatingRepository"
    /**
     * Regex anchored at the start: '<', an optional '/', then one or more characters that are not
     * whitespace, '>' or '/'. For "</div>" it matches "</div", and for "<br/>" it matches "<br".
     */
    const val htmlTagPattern = "^<\\/?[^\\s>\\/]+"
    const val propertyFilters = "property_filters"
    const val translationY = "translationY"
    const val getStringCall = "getString(...)"
    /**
     * Has two %s placeholders that a format call fills in order.
     */
    const val metadataBooleanTypeError = "Metadata key %s contains type other than boolean: %s"
    const val traversalAfterValueExtra =
        "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL"
    /**
     * Holds the same value as customScalarAdaptersKey.
     */
    const val customScalarAdaptersKey2 = "customScalarAdapters"
    const val readAccess = "READ"
    const val nnKey = "nn"
    /**
     * Starts with two newline characters before the word.
     */
    const val humanPrompt = "\n\nHuman"
    const val textSubstitutionValuePrefix = "TextSubstitutionValue(original="
    const val copyOfNewSize = "copyOf(this, newSize)"
    const val cursor = "Cursor"
    const val openBrace = " {"
    const val onBotShareClick = "onBotShareClick"
    const val endBeforeBeginError = "endIndex < beginIndex"
    const val spKey = "sp"
    const val closeParen = ")"
    const val recordValue = "record"
    const val contentUpdateDelayKey = "trigger_content_update_delay"
    const val populateEventError =
        "Callbacks must add text or a content description in populateEventForVirtualViewId()"
    const val roleDescriptionKey = "AccessibilityNodeInfo.roleDescription"
    const val fieldName = "fieldName"
}
