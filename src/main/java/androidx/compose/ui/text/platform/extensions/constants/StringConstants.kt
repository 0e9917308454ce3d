/*
 * Holds a flat set of string literals as static fields of a companion object, readable from Kotlin
 * and Java alike. The values are labels, ", name=" separators, prefixes, messages and one GraphQL
 * subscription document. Each field is a var, so a reassignment made anywhere at runtime is seen
 * by every later reader.
 */
package androidx.compose.ui.text.platform.extensions.constants

class StringConstants {
    companion object {
        @JvmField var writerLabel = "writer"
        /**
         * Separators begin with ", " so they can follow an earlier value, as in
         * outdatedClientDataPrefix + 3 + ", borderPath=" + x + closeParen giving
         * "OutdatedClientData(versionCode=3, borderPath=x)".
         */
        @JvmField var borderPathSeparator = ", borderPath="
        @JvmField var bindArgs = "bindArgs"
        @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var botIntroductionMessage = "botIntroductionMessage"
        @JvmField var outdatedClientDataPrefix = "OutdatedClientData(versionCode="
        @JvmField var closeParen = ")"
        /**
         * This field, customScalarAdaptersName and customScalarAdaptersKey hold equal text but are
         * separate fields, so reassigning one leaves the other two unchanged.
         */
        @JvmField var customScalarAdaptersArg = "customScalarAdapters"
        @JvmField var writer = "writer"
        @JvmField var sampleRateAcaps = "sampleRate.aCaps"
        @JvmField var isHardDeletedSeparator = ", isHardDeleted="
        @JvmField var invalidRegionCodePrefix = "Invalid or missing region code ("
        @JvmField var sender = "sender"
        @JvmField var hasMarkdownRenderingSeparator = ", hasMarkdownRendering="
        @JvmField var isVoiceInputEnabledProvider = "isVoiceInputEnabledProvider"
        @JvmField var licenseCheckFailed = "LICENSE_CHECK_FAILED"
        @JvmField var statusMessage = "statusMessage"
        @JvmField var componentNotCreated = "Component not created"
        @JvmField var width = "width"
        @JvmField var updateRequired = "UpdateRequired"
        @JvmField var config = "config"
        @JvmField var versionName = "1.9.22"
        @JvmField var viewer = "viewer"
        @JvmField var unknownTypePrefix = "UNKNOWN__"
        @JvmField var uvmEntriesEncodingError = "Error encoding UvmEntries to JSON object"
        @JvmField var require = "require"
        @JvmField var customScalarAdaptersName = "customScalarAdapters"
        @JvmField var nameNotTrimmedMessage = "name is not trimmed"
        @JvmField var reader = "reader"
        @JvmField var readerAlias = "reader"
        @JvmField var versionCheckModel = "versionCheckModel"
        @JvmField var customScalarAdaptersKey = "customScalarAdapters"
        @JvmField var type = "type"
        @JvmField var invalidByteOrderPrefix = "Invalid byte order: "
        @JvmField var viewerIsUserSeparator = ", viewerIsUser="
        @JvmField var emojiFontProviderUnavailable =
            "EmojiCompat font provider not available on this device."
        @JvmField var content = "content"
        @JvmField var propertyPlaceholder = "getProperty(...)"
        @JvmField var deliverMessageErrorPrefix = "Unable to deliver message: "
        @JvmField var functionTypeCastMessage =
            "null cannot be cast to non-null type kotlin.Function2<@[ParameterName(name = 'c')] androidx.compose.runtime.Composer, @[ParameterName(name = 'changed')] kotlin.Int, kotlin.Any?>"
        @JvmField var messageDeletedSubscription =
            "subscription MessageDeletedSubscription(\$chatId: BigInt!) { messageDeleted(chatId: \$chatId) { id messageId } }"
        @JvmField var readOnlyCollectionError =
            "Operation is not supported for read-only collection"
        @JvmField var deviceBrand = "device-brand"
        @JvmField var invalidCommandNamePrefix = "Invalid name for the command :"
        @JvmField var audioMp4aLatmMimeType = "audio/mp4a-latm"
        @JvmField var settingsVerifyAddPhoneNumberCode = "settingsVerifyAddPhoneNumberVerificationCode"
    }
}
