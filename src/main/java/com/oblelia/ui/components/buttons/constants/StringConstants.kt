/*
 * Holds shared string values in one object: map and bundle keys, message fragments, names, a class
 * name and a path format. Each is a @JvmField var, so Java code reads it as a plain static field
 * and any caller may reassign it, which changes what every later reader sees.
 */
package com.oblelia.ui.components.buttons.constants

object StringConstants {
    @JvmField var UNSET_VALUE = "unset"
    @JvmField var ZERO_LITERAL = "0"
    /**
     * The leading space is part of the value, so it can be appended straight after another word.
     */
    @JvmField var UI_ORIENTATION_SUFFIX = " uiOrientation"
    @JvmField var AMPERSAND = "&"
    @JvmField var TITLE_KEY = "title"
    @JvmField var COMMENT_KEY = "comment"
    @JvmField var OPERATION_KEY = "operation"
    @JvmField var PARAM_NAME_KEY = "paramName"
    @JvmField var URI_KEY = "uri"
    @JvmField var TYPE_KEY = "type"
    @JvmField var SQRT_NAME = "sqrt"
    @JvmField var SETTINGS_CLASS_NAME = "com.oblelia.ui.settings.k"
    @JvmField var ITEM_CATEGORY_KEY = "item_category"
    /**
     * Ends in a space so text appended to it stays separated; unlike the upper-case fields around
     * it, this name must be referenced as written.
     */
    @JvmField var errorPrefix = "GraphQL error: "
    /**
     * Takes three arguments, filled into the %s slots in order; String.format with "a", "b", "c"
     * gives a/project/b/performance/app/android:c.
     */
    @JvmField var PERFORMANCE_PATH_FORMAT = "%s/project/%s/performance/app/android:%s"
    @JvmField var ZZH_KEY = "zzh"
    @JvmField var SESSION_RESTART_TIMEOUT_KEY = "firebase_sessions_restart_timeout"
    @JvmField var CLOSE_PAREN = ")"
    @JvmField var LOCALE_KEY = "locale"
    @JvmField var UNSUPPORTED_FORM_TYPE_MESSAGE = "Unsupported form type: "
    @JvmField var TPE1_TAG = "TPE1"
    @JvmField var NULL_LITERAL = "null"
    @JvmField var FROM_KEY = "from"
    @JvmField var COPY_OF_LABEL = "copyOf(...)"
    @JvmField var MESSAGES_KEY = "messages"
    @JvmField var CUT_TEXT_NAME = "CutText"
    @JvmField var INPUT_KEY = "input"
    @JvmField var STATUS_BARS_KEY = "statusBars"
    @JvmField var QUERY_KEY = "query"
    @JvmField var MAP_SERIALIZE_ERROR = "The map cannot be serialized while it is being built."
    @JvmField var APPEAL_KEY = "appeal"
    @JvmField var MP4BOX_HEADER_ERROR = "Incomplete Mp4Webvtt Top Level box header found."
    @JvmField var AUTHORIZE_PATH = "auth/authorize"
    @JvmField var PLAY_SERVICES_PACKAGE_ERROR = "Cannot find Google Play services package name."
    @JvmField var NAVIGATION_NOT_FOUND_SUFFIX = " cannot be found in the navigation graph "
    @JvmField var SEMANTICS_ELEMENT_PREFIX = "AppendedSemanticsElement(mergeDescendants="
    @JvmField var EQUALS_NAME = "equals"
    @JvmField var ABORT_CREATION_NAME = "abortCreation"
    @JvmField var PROTO_U_KEY = "protou"
    @JvmField var APP_EXIT_INFO_PREFIX = ", appExitInfo="
    @JvmField var INEFF_WRITE_NAME = "inefficientWriteStringNoTag"
    @JvmField var FIXED32_LIST_PACKED_NAME = "FIXED32_LIST_PACKED"
    @JvmField var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var APOLLO_SEND_ERROR_MESSAGE = "ApolloException caught while sending message: "
    @JvmField var TRANSFORMED_TEXT_PREFIX = ", transformedText="
    @JvmField var NOT_INITIALIZED_MESSAGE = "Not initialized"
    @JvmField var ARGUMENT_NAME = "ARGUMENT_NAME"
}
