/*
 * Gathers string constants on a companion object. @JvmField makes each one a plain static field
 * for Java callers. Because each is a var, any code can reassign it and later readers see the new
 * value.
 */
package com.oblelia.ui.components.webview.strings

class StringPool {
    companion object {
        @JvmField var EMPTY: String = ""
        @JvmField var DELETION_STATE: String = "deletionState"
        @JvmField var EXPIRED_EVENT_NAME: String = "expired_event_name"
        @JvmField var STYLE_PREFIX: String = "Style:"
        @JvmField var ON_RESULT_OR_EXCEPTION: String = "onResultOrException"
        @JvmField var CHAT_MODEL_REPOSITORY: String = "ChatModelRepository"
        @JvmField var BUFFER_FOR_PLAYBACK_MS: String = "bufferForPlaybackMs"
        /**
         * The \n is a real newline, and the spaces and bar after it are literal characters, since
         * no trimMargin runs on this string.
         */
        @JvmField var LOAD_RESULT_PAGE_PREFIX: String = "LoadResult.Page(\n                    |   data size: "
        @JvmField var OFFSET: String = "offset"
        @JvmField var SPACE_VALUE: String = " value"
        @JvmField var INVALID_NAL_LENGTH: String = "Invalid NAL length"
        @JvmField var GOOGLE_CONSENT: String = "GoogleConsent"
        @JvmField var BOT_LIST_WITH_SEARCH_PREFIX: String = "BotListWithSearch(pagedBotsProvider="
        @JvmField var BLACK: String = "black"
        @JvmField var NATIVE_CANVAS: String = "nativeCanvas"
        @JvmField var CHAT: String = "Chat"
        @JvmField var QUERY: String = "query"
        @JvmField var MIME_DVB_AIT: String = "application/vnd.dvb.ait"
        @JvmField var TEXT: String = "text"
        @JvmField var NUM_REDEEMED_POINTS: String = "numRedeemedPoints"
        @JvmField var STAND_ALONE_VIDEO_PLAYER_FULL_SCREEN_DATA_PREFIX: String = "StandAloneVideoPlayerFullScreenData(attachment="
        @JvmField var IT: String = "it"
        @JvmField var MIME_SCTE35: String = "application/x-scte35"
        @JvmField var LAYOUT_COORDINATE_NOT_ATTACHED: String = "LayoutCoordinate operations are only valid when isAttached is true"
        @JvmField var BUTTON: String = "button"
        /**
         * This is a JVM method descriptor: its parameters are NavHostController and SignupMethod,
         * and its return type is V (void); each \$ puts a literal dollar sign in the string.
         */
        @JvmField var NAVIGATE_TO_ADD_BIRTHDAY_DESCRIPTOR: String = "loginGraph\$lambda\$0\$navigateToAddBirthday(Landroidx/navigation/NavHostController;Lcom/oblelia/enums/SignupMethod;)V"
        @JvmField var VALUE: String = "value"
        @JvmField var NULL_CAST_TO_LIST: String = "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>"
        @JvmField var TYPE_MUST_NOT_BE_EMPTY: String = "type must not be empty"
        @JvmField var ENCRYPTED_UID: String = "encryptedUid"
        @JvmField var DE: String = "DE"
        @JvmField var EMPTY_STRING: String = ""
        @JvmField var EXPOSED_DROPDOWN_REQUIRES_AUTOCOMPLETE: String = "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used."
        /**
         * This is the same text as the Android MediaMetadata album art URI key.
         */
        @JvmField var METADATA_ALBUM_ART_URI: String = "android.media.metadata.ALBUM_ART_URI"
        @JvmField var CONTEXT: String = "context"
        /**
         * It starts with ", " so appending it after a value, e.g. "x" + it + "5", yields "x,
         * uptimeMillis=5".
         */
        @JvmField var UPTIME_MILLIS_SEPARATOR: String = ", uptimeMillis="
        @JvmField var HEX_PREFIX: String = "0x"
        @JvmField var NUMBERS: String = "numbers"
        @JvmField var UND: String = "und"
        @JvmField var FROM_ACTIVITY: String = "fromActivity"
        /**
         * This format takes one string and two integers: String.format(OUT_OF_RANGE_TOO_HIGH, "x",
         * 0, 10) gives "x is out of range of [0, 10] (too high)".
         */
        @JvmField var OUT_OF_RANGE_TOO_HIGH: String = "%s is out of range of [%d, %d] (too high)"
        @JvmField var NESTING_TOO_DEEP: String = "Nesting too deep at "
        @JvmField var ORIGIN: String = "origin"
        /**
         * This SQL adds a nullable INTEGER column failed_config_fetch_time to the apps table;
         * running it a second time fails because the column already exists.
         */
        @JvmField var ADD_FAILED_CONFIG_FETCH_TIME_COLUMN: String = "ALTER TABLE apps ADD COLUMN failed_config_fetch_time INTEGER;"
    }
}
