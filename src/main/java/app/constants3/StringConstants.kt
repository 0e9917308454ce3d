/*
 * Holds shared string literals as fields of one singleton object: map and bundle keys, message
 * texts, prefixes and suffixes meant for concatenation, a regular expression and an intent extra
 * name. Every field is a @JvmField var, so Java code sees each one as a plain static field, and
 * any caller in Kotlin or Java can reassign it. Readers then get whatever value was last written,
 * not the literal shown here.
 */
package app.constants3

object StringConstants {
  /**
   * Ends on "appId" with no trailing space or separator, so any value concatenated after it
   * follows directly.
   */
  @JvmField var appIdMissingMessage = "App does not exist in onConfigFetched. appId"

  @JvmField var stateKey = "state"

  @JvmField var emptyString = ""

  @JvmField var idKey = "id"

  @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"

  @JvmField var failedText = "Failed"

  /**
   * Starts and ends with spaces so it can sit between two concatenated values without further
   * padding.
   */
  @JvmField var cpusAcquiredSeparator = ", CPUs acquired = "

  @JvmField var dataKey = "data"

  @JvmField var ignoringRegionMessage = "Ignoring region without an extent"

  /**
   * Begins with a closing single quote, so it reads correctly only after text that opened one.
   */
  @JvmField var wasClosedSuffix = "' was closed"

  @JvmField var statusKey = "status"

  @JvmField var botPricingKey = "botPricing"

  @JvmField var selectLineEndKey = "SELECT_LINE_END"

  @JvmField var irelandText = "Ireland"

  @JvmField var requiredValueNullMessage = "Required value was null."

  @JvmField var contentDescriptionKey = "contentDescription"

  /**
   * Padded with spaces on both sides for the same kind of concatenation as the CPU separator
   * above.
   */
  @JvmField var andMaxLinesSeparator = " and maxLines "

  @JvmField var iconNotFoundPrefix = "Icon not found: "

  @JvmField var backgroundTintModeMessage = "Do not set the background tint mode; Chip manages its own background drawable."

  /**
   * A regular expression anchored with ^, so it matches "<!--" only at the start of the input, or
   * of a line if a multiline flag is used.
   */
  @JvmField var commentStartPattern = "^<!--"

  /**
   * Same text as the Android Intent.EXTRA_ALLOW_MULTIPLE extra name.
   */
  @JvmField var allowMultipleExtra = "android.intent.extra.ALLOW_MULTIPLE"

  @JvmField var rtText = "rt"

  @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

  /**
   * Format string with three %s placeholders; String.format throws MissingFormatArgumentException
   * if given fewer than three arguments.
   */
  @JvmField var duplicateBindingMessage = "Duplicate binding with the same ServiceConnection: %s, %s, %s."

  @JvmField var minusText = "minus"

  @JvmField var showConsoleProviderKey = "showConsoleProvider"

  @JvmField var gaSessionNumberKey = "ga_session_number"

  /**
   * Opens a parenthesis that the string itself never closes, so the closing part has to be
   * appended after the value.
   */
  @JvmField var slidePrefix = "Slide(slideOffset="

  @JvmField var writerKey = "writer"

  @JvmField var responseBodyCloseMessage = "response.body().close()"

  @JvmField var successKey = "success"

  @JvmField var prefetchMessage = "Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0."

  @JvmField var closingBraceSuffix = " }"

  @JvmField var projectKey = "project"

  @JvmField var chatSettingsUpdatedSubscription = "ChatSettingsUpdatedSubscription"

  @JvmField var callKey = "call"

  @JvmField var fallbackKey = "zzf"

  @JvmField var botIdKey = "botId"

  @JvmField var checkKey = "check"

  @JvmField var bluegrassText = "Bluegrass"

  @JvmField var fileKey = "file"

  @JvmField var uint64ListType = "UINT64_LIST"

  @JvmField var firebaseHeartBeatName = "FirebaseHeartBeat"

  @JvmField var responseStillOpenMessage = "cannot make a new request because the previous response is still open: please call response.close()"

  @JvmField var eventSuffix = "_e"

  /**
   * Holds the same text as idKey, but the two are separate fields: reassigning one leaves the
   * other unchanged.
   */
  @JvmField var identifierKey = "id"

  @JvmField var rateLimitExceededCode = "rate_limit_exceeded"

  @JvmField var platformKey = "platform"

  /** A hidden name: valued by its own name, as the string pools are. */
  @JvmField var SAVED_STATE_KEY = "SAVED_STATE_KEY"
  @JvmField var chatMemberFieldName = "chatMemberFieldName"
}
