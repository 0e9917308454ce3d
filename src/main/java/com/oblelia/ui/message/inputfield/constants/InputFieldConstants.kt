/*
 * Holds string constants used as key names, status values, message fragments and labels for
 * building text. Being const values, they are inlined at each place they are used.
 */
package com.oblelia.ui.message.inputfield.constants

/**
 * Shared string constants
 */
object InputFieldConstants {
    const val acCode = "AC"
    const val unfinishedStatus = "UNFINISHED"
    const val noPermissionStatus = "no_permission"
    
    const val limitReasonTypeName = "PoeMessageLimitReasonType"
    const val responseCodeKey = "RESPONSE_CODE"
    
    /**
     * The key name and its value are the same string.
     */
    const val enableClientSideFileSizeLimitsMinVersion = "enableClientSideFileSizeLimitsMinVersion"
    const val actionKey = "action"
    const val codeKey = "c"
    const val typeKey = "type"
    const val nodeKey = "node"
    const val valueKey = "value"
    const val uidKey = "uid"
    const val categoryKey = "category"
    const val translatedCategoryKey = "translatedCategoryName"
    /**
     * Holds the same value as typenameAlias below, but the two are separate constants, so changing
     * one leaves the other as is.
     */
    const val typenameField = "__typename"
    const val rotationXKey = "rotationX"
    const val typenameAlias = "__typename"
    const val imageLengthKey = "ImageLength"

    /**
     * This and the ", x=" labels are meant to be concatenated, so their spaces and punctuation are
     * part of the value.
     */
    const val bracketColonSeparator = "] : "
    /**
     * Ends with an opening quote, so the caller appends the unit and the closing quote.
     */
    const val invalidFontSizeUnitMessage = "Invalid unit for fontSize: '"
    const val renderLambdaToStringLabel = "renderLambdaToString(...)"
    const val settingsClassName = "com.oblelia.ui.settings.C0"
    const val nullParentMessage = " has null parent"
    /**
     * Ends with a colon and no space, so an appended index follows it directly.
     */
    const val invalidMoveIndexMessage = "Cannot move a child from non-existing index:"
    const val thumbnailUrlLabel = ", thumbnailUrl="
    /**
     * The backslash escapes the dollar sign, so the value is the literal text this$0 and not a
     * string template.
     */
    const val outerThisName = "this\$0"
    const val codecsLabel = ", codecs="
    const val copyOfLabel = "copyOf(...)"
    const val handleLabel = ", handle="
    const val appName = "Poe"
    /**
     * As a format pattern, %02X writes an integer as at least two uppercase hexadecimal digits
     * with zero padding, so 10 gives mha1.0A.
     */
    const val mha1CodecFormat = "mha1.%02X"
    const val closingParenthesis = ")"
    const val circularKey = "circular"
    const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val originalPolicyKey = "original-policy"
    const val firebaseMessagingTag = "FirebaseMessaging"
    const val notificationChannelName = "Notifications"
    const val maxFrameSizeErrorMessage = "PROTOCOL_ERROR SETTINGS_MAX_FRAME_SIZE: "
    const val seagreenColorName = "seagreen"
    const val croatiaName = "Croatia"
    const val rcdataLessthanSignState = "RcdataLessthanSign"
    const val componentDiscoveryTag = "ComponentDiscovery"
    const val overscrollConfigurationCastMessage = "null cannot be cast to non-null type androidx.compose.foundation.OverscrollConfiguration"
}
