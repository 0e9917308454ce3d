/*
 * Holds shared string literals as static fields reachable from Java and Kotlin: log tags,
 * configuration and bundle keys, message fragments, a SQL migration statement and a regex pattern.
 * Every field is a var, so an assignment anywhere changes the value seen by every later reader.
 */
package app.strings2

object StringConstants {
    @JvmField var resourcesCompatTag = "ResourcesCompat"
    @JvmField var botTag = "Bot"
    @JvmField var samplingRateKey = "firebase_sessions_sampling_rate"
    @JvmField var customScalarAdaptersKey = "customScalarAdapters"
    /**
     * Ends with an opening single quote, so whatever is appended after it appears quoted only if a
     * closing quote is added as well.
     */
    @JvmField var fontSizeParseErrorPrefix = "Failed to parse font size: '"
    @JvmField var separatorC = "c"
    @JvmField var autoFetchErrorMessage = "Failed to get activated config for auto-fetch"
    @JvmField var emptyString = ""
    /**
     * Holds the same text as customScalarAdaptersKey, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var scalarAdaptersKey = "customScalarAdapters"
    @JvmField var requirementFailedMessage = "Failed requirement."
    @JvmField var intentSenderKey = "intentSender"
    @JvmField var scheduleAsPackageKey = "scheduleAsPackage"
    @JvmField var typenameKey = "__typename"
    @JvmField var timeoutValue = "Timeout"
    @JvmField var followeeTypenamePrefix = "Followee1(__typename="
    @JvmField var canceledState = "CANCELED"
    /**
     * Starts with a space so it can follow a number directly in a message.
     */
    @JvmField var negativeSizeSuffix = " is less than zero."
    @JvmField var sliceName = "slice"
    @JvmField var launchBillingFlowAction = "LAUNCH_BILLING_FLOW"
    @JvmField var runSimpleAnimationsLabel = ", mRunSimpleAnimations="
    @JvmField var utf8Charset = "utf-8"
    @JvmField var bitFieldPrefix = "bitField0_"
    @JvmField var processNameMethodName = "myProcessName()"
    @JvmField var trieNodeCastMessage = "null cannot be cast to non-null type androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<K of androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode, V of androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode>"
    /**
     * Regex source that matches the literal text ^{\prime}. Backslashes are doubled for the Kotlin
     * string, and the caret and braces are escaped for the regex.
     */
    @JvmField var primeEscapeRegex = "\\^\\{\\\\prime\\}"
    @JvmField var zzsKey = "zzs"
    @JvmField var nullString = "null"
    @JvmField var parametersLabel = ", \n parameters="
    @JvmField var valueKey = "value"
    @JvmField var edgesLabel = ", edges="
    @JvmField var blankString = ""
    @JvmField var longClassName = "java.lang.Long"
    @JvmField var topicGroupKey = "topic_group"
    /**
     * Adds a non-null integer column to the workspec table. The default of -1 fills existing rows,
     * which is what lets NOT NULL succeed on a populated table.
     */
    @JvmField var addTriggerColumnSql = "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var colorBurnName = "ColorBurn"
    @JvmField var staleChatKey = "forStaleChat"
    @JvmField var reasonLabel = " reason: "
    @JvmField var maxBundlesKey = "measurement.max_bundles_per_iteration"
    @JvmField var billingHelperName = "BillingHelper"
    @JvmField var viewerKey = "viewer"
    @JvmField var scrollableLabel = "; scrollable: "
    /**
     * Same text as processNameMethodName, held in its own mutable field.
     */
    @JvmField var processNameMethodName2 = "myProcessName()"
    @JvmField var concatMethodName = "concat"
    /**
     * Same text as valueKey. Changing one does not affect the other.
     */
    @JvmField var valueFieldName = "value"
    @JvmField var gmpVersionKey = "gmp_version"
    /**
     * The only field whose name matches its value exactly.
     */
    @JvmField var EXPLORE_BOTS_FIELD_SEPARATOR = "EXPLORE_BOTS_FIELD_SEPARATOR"
}
