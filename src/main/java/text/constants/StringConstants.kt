/*
 * Holds a flat set of compile-time string constants: messages, keys, names, formats, a regex and a
 * JVM method descriptor. Because they are const vals in an object, each value is copied into the
 * code that uses it, so a changed value reaches that code only when it is rebuilt.
 */
package text.constants

object StringConstants {
    const val executorName: String                 = "executor"
    const val loginViewModelName: String           = "com.oblelia.viewmodel.login.m0"
    const val keyword: String                      = "keyword"
    const val endBeforeBeginMessage: String        = "endIndex < beginIndex"
    /**
     * JVM descriptor for invoke$handleOnBack, which takes a NavHostController, a Function1 and a
     * MutableState and returns void (V); if that method's parameters change, this string goes
     * stale.
     */
    const val handleOnBackSignature: String        = "invoke\$handleOnBack(Landroidx/navigation/NavHostController;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V"
    const val gcmName: String                      = "GCM"
    const val inexactName: String                  = "INEXACT"
    const val displayP3Name: String                = "Display P3"
    const val nullSuffix: String                   = ": null"
    const val onChatListEventName: String          = "onChatListEvent"
    const val krLocale: String                     = "kr"
    const val parseErrorPrefix: String             = "Failed to parse xml resource "
    /**
     * Same value as idFieldName, but the two are separate constants, so editing one leaves the
     * other unchanged.
     */
    const val idName: String                       = "id"
    const val edgesSeparator: String               = ", edges="
    const val cuesMimeType: String                 = "application/x-media3-cues"
    const val refName: String                      = "ref"
    const val lexerName: String                    = "lexer"
    /**
     * Date pattern with an abbreviated weekday, a comma with no space after it, day-month-year
     * joined by dashes, 24-hour time and a zone name.
     */
    const val rfc1123DateFormat: String            = "EEE,dd-MMM-yyyy HH:mm:ss z"
    const val insteadSuffix: String                = " instead"
    const val onCopyName: String                   = "onCopy"
    const val settingsInfoQueryName: String        = "SettingsInfoQuery"
    const val valueName: String                    = "value"
    const val idFieldName: String                  = "id"
    const val p0Name: String                       = "p0"
    const val suspiciousNameEmailName: String      = "suspicious_name_email"
    const val thisParameterName: String            = "<this>"
    const val subscriberBonusResetTimeKey: String  = "subscriberBonusGrantResetTime"
    const val midnightBlueColor: String            = "midnightblue"
    const val fragmentPrefix: String               = "Fragment "
    /**
     * Matches a capitalised identifier, optionally followed by dotted segments, only when
     * whitespace and another word follow. The lookahead part is not consumed, so in "Map.Entry
     * value" the match is Map.Entry.
     */
    const val typeNameRegex: String                = "\\b[A-Z]\\w*(?:\\.\\w+)*\\b(?=\\s+\\w+)"
    const val nameKey: String                      = "name"
    const val customScalarAdaptersKey: String      = "customScalarAdapters"
    const val pickImagesAction: String             = "androidx.activity.result.contract.action.PICK_IMAGES"
    const val pickerLaunchError: String            = "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
    /**
     * Name of an HTTP Cache-Control request directive.
     */
    const val minFreshDirective: String            = "min-fresh"
    const val invalidMarkerPrefix: String          = "Invalid marker:"
    const val closeParen: String                   = ")"
    const val networkingErrorName: String          = "NetworkingError"
    const val http10Version: String                = "HTTP/1.0"
    const val unreachableMessage: String           = "There is no way to get here, but the compiler thinks otherwise."
    const val weeklyName: String                   = "WEEKLY"
    /**
     * Every field is zero-padded and the hour uses the 24-hour clock, so formatted values sort
     * correctly as plain text.
     */
    const val dateTimePattern: String              = "yyyy-MM-dd HH:mm:ss"
    const val statusKey: String                    = "status"
    const val noPathPrefix: String                 = "No path: "
    const val baCode: String                       = "BA"
    const val heartbeatLoggerPrefix: String        = "MessageHeartbeatLogger-"
    const val resumeBeforeInvokeMessage: String    = "call to 'resume' before 'invoke' with coroutine"
    const val typenameFieldName: String            = "__typename"
    const val resourceName: String                 = "RESOURCE"
    const val leadingName: String                  = "Leading"
    const val voidName: String                     = "void"
    /**
     * Same value as typenameFieldName, held under a separate name.
     */
    const val typenameKey: String                  = "__typename"
    const val intArgumentsSuffix: String           = " int arguments ("
    const val putLongName: String                  = "putLong"
    const val closeBrace: String                   = "}"
    const val externalResponseStatusName: String   = "ExternalResponseStatus"
    /**
     * Unlike the others, this constant has no explicit String type; its type is inferred from the
     * literal.
     */
    const val responseFieldName = "responseFieldName"
}
