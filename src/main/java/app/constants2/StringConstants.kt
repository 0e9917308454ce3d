/*
 * Holds string values in one singleton object: preference and bundle keys, column names, error
 * texts, service descriptor names and format patterns. Every field is a mutable @JvmField var, so
 * Java callers see a plain static field and any caller can reassign a value at run time, which
 * every later reader then sees.
 */
package app.constants2

object StringConstants {
    @JvmField var visibilityParentKey = "android:visibility:parent"
    @JvmField var clearChatHistoryFilterKey = "clear_chat_history_page_filter"
    @JvmField var rbAttributionEventParamsKey = "measurement.rb.attribution.event_params"
    @JvmField var noTransformCacheControl = "no-transform"
    @JvmField var effectiveDirectAddressKey = "effectiveDirectAddress"
    /**
     * Three zero-padded two-digit slots, so String.format(timeFormatPattern, 1, 5, 9) gives
     * "01:05:09"; a value of 100 or more widens its slot to three digits rather than being cut.
     */
    @JvmField var timeFormatPattern = "%02d:%02d:%02d"
    @JvmField var experimentAppStartTtidKey = "experiment_app_start_ttid"
    @JvmField var fragmentTagSeparator = " for Fragment "
    @JvmField var objectTypeKey = "object_type"
    @JvmField var poeUserModelPrefix = "PoeUserModel(uid="
    @JvmField var inputTypeOutputPositionError = "Input type used in output position"
    @JvmField var emptyPlaceholderKey = "emptyPlaceholder"
    @JvmField var idKey = "id"
    @JvmField var timedOutEventParamsKey = "timed_out_event_params"
    @JvmField var customScalarAdaptersKey = "customScalarAdapters"
    @JvmField var fullNameKey = "fullName"
    @JvmField var rowIdColumn = "rowid"
    @JvmField var workSpecIdKey = "KEY_WORKSPEC_ID"
    @JvmField var toKey = "to"
    @JvmField var signInServiceDescriptor = "com.google.android.gms.auth.api.identity.internal.ISignInService"
    @JvmField var linkifiedTextLengthOnCancellationKey = "linkifiedTextLengthOnCancellation"
    @JvmField var filenameKey = "filename"
    @JvmField var onRetryCallbackName = "onRetry"
    @JvmField var spToPxError = "Only Sp can convert to Px"
    @JvmField var customLoggerDataKey = "custom_logger_data"
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var messageTypeKey = "message_type"
    @JvmField var chunkedTransferEncoding = "chunked"
    @JvmField var closedState = "closed"
    @JvmField var followerCountKey = "followerCount"
    /**
     * Holds the same text as resumeBeforeInvokeError but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeErrorMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var glueSettingsFileName = "GlueSettings.xml"
    @JvmField var botDiscoveryKey = "bot_discovery"
    @JvmField var closeParen = ")"
    @JvmField var copyOfThisSizeExpression = "copyOf(this, size)"
    @JvmField var idColumn = "_id"
    /**
     * Holds the same text as customScalarAdaptersKey but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var customScalarAdaptersArgKey = "customScalarAdapters"
    @JvmField var advertisingIdServiceDescriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
    @JvmField var preKey = "pre"
    @JvmField var domainAllowlistMessage = "Detected domain allowlist, only allowlisted domains will be measured."
    @JvmField var valueColumn = "_value"
    @JvmField var extraIsPeriodic = "EXTRA_IS_PERIODIC"
    @JvmField var zeroPadTwo = "05"
    @JvmField var CHAT_SETTINGS_DATA_TEXT = "CHAT_SETTINGS_DATA_TEXT"
    @JvmField var readErrorMessage = "readErrorMessage"
    @JvmField var poeUserFieldName = "poeUserFieldName"
}
