/*
 * Holds compile-time string constants used across the app: map and bundle keys, names, error
 * messages, a regular expression and fragments of key=value text. As const val members of an
 * object, each value is inlined where it is used, so changing one means recompiling its callers.
 */
package app.constants

object AppConstants {
    const val messagePointLimitKey = "messagePointLimit"
    const val strategyHighQualityName = "Strategy.HighQuality"
    const val lastMessageKey = "lastMessage"
    const val viewerKey = "viewer"
    const val closedCaptionsKey = "cc"
    const val closingBracket = "]"
    const val shouldHideKey = "shouldHide"
    const val sourceUnitKey = "sourceUnit"
    const val rotationXProperty = "rotationX"
    /**
     * Matches two percentages separated by one space and captures each number: "12.5% 40%" gives
     * groups "12.5" and "40". The anchors reject extra text and a missing percent sign.
     */
    const val percentPairPattern = "^(\\d+\\.?\\d*?)% (\\d+\\.?\\d*?)%$"
    const val surfaceInitError = "Failed to initialize placeholder surface"
    const val exploreSearchResultsKey = "explore_search_results"
    const val qosTierSeparator = ", qosTier="
    const val columnKey = "column"
    const val fontStyleProperty = "font-style"
    /**
     * The escaped dollar signs give the runtime value $this$navOptions with literal dollar
     * characters, not string templates.
     */
    const val navOptionsReceiverName = "\$this\$navOptions"
    const val pathNamesKey = "pathNames"
    const val epcSuffix = "_epc"
    const val customScalarAdaptersKey = "customScalarAdapters"
    /**
     * resumeBeforeInvokeHint, resumeBeforeInvokeError and resumeBeforeInvokeHintDuplicate hold the
     * same text, so comparing them by value cannot tell them apart.
     */
    const val resumeBeforeInvokeHint = "call to 'resume' before 'invoke' with coroutine"
    const val messagePointLimitName = "MessagePointLimit"
    const val resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    const val colorMediumVioletRed = "mediumvioletred"
    const val canvasSeparator = ", canvas="
    const val unexpectedUriPrefix = "Unexpected URI format: "
    const val reviewServiceName = "ReviewService"
    const val getLongMethodName = "getLong"
    const val fetchFontsErrorPrefix = "fetchFonts result is not OK. ("
    const val userVerificationPreferredValue = "USER_VERIFICATION_PREFERRED"
    const val valueProperty = "value"
    const val avcCodecName = "avc1"
    const val appStoreName = "app_store"
    const val stateListIteratorError = "Cannot modify a state list through an iterator"
    const val valueKey = "value"
    const val abiNullError = "Architecture#getValue()::Build.CPU_ABI returned null or empty"
    const val shareCodeKey = "shareCode"
    const val stateKey = "state"
    const val identityTokenKey = "identityToken"
    const val negMediumSpaceName = "negmedspace"
    const val pssSeparator = ", pss="
    /**
     * The doubled backslash makes a two-character value, a backslash followed by N, not a newline.
     */
    const val newlineEscape = "\\N"
    const val botPositionRowIndexKey = "bot_position_row_index"
    const val ulongParseErrorPrefix = "Failed to parse type 'ULong' for input '"
    const val cea708DecoderName = "Cea708Decoder"
    const val compileCallLabel = "compile(...)"
    const val resumeBeforeInvokeHintDuplicate = "call to 'resume' before 'invoke' with coroutine"
    const val playServicesAvailabilityPackage = "com.google.android.gms.availability"
    const val interoperabilityIfdPointerTag = "InteroperabilityIFDPointer"
}
