/*
 * Shared string literals used as route patterns, map keys, format strings and messages. Each value
 * is a compile-time constant, so uses are inlined where they appear. Several names hold identical
 * text.
 */
package app.constants4

object StringConstants {
  // Navigation route patterns
  const val PROFILE_ROUTE_PATTERN = "profile/{handle}"

  // Chat and messaging
  const val CHAT_IS_DELETED_PROVIDER = "chatIsDeletedProvider"
  /**
   * Fixed success text matched or logged as an exact, case-sensitive string.
   */
  const val DELETE_ALL_CHATS_SUCCESS = "Successfully performed deleteAllChats"

  // UI text
  const val VIEW_LABEL = "View"

  // Video codecs
  const val AV01_VIDEO_MIME = "video/av01"

  // URL schemes
  const val MAILTO_SCHEME = "mailto:"

  // Music genres
  const val TRIP_HOP_GENRE = "Trip-Hop"

  // Error messages
  const val NULL_APP_CONTEXT_MESSAGE = "null application Context"
  /**
   * Holds the same text as the constants with the ALT and DUPLICATE suffixes, so any of the three
   * compares equal.
   */
  const val CORROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
  const val STREAM_CLOSED_MESSAGE = "stream closed"
  const val NESTED_SCROLL_DISPATCHER_MESSAGE =
    "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
  const val CORROUTINE_RESUME_ERROR_ALT = "call to 'resume' before 'invoke' with coroutine"
  const val CORROUTINE_RESUME_ERROR_DUPLICATE = "call to 'resume' before 'invoke' with coroutine"

  // Database
  const val SQL_TYPE = "sql"

  // Format strings
  const val NOT_FUNCTION_FORMAT = "%s.%s is not a function."
  /**
   * %.2f prints a float with two decimals; for example, 12.5 gives <span
   * style='font-size:12.50px;'>.
   */
  const val SPAN_FONT_SIZE_FORMAT = "<span style='font-size:%.2fpx;'>"

  // Key prefixes/suffixes
  const val VIEWER_ID_PREFIX = "Viewer(id="
  /**
   * Closes text begun with VIEWER_ID_PREFIX; for example, id 7 yields Viewer(id=7).
   */
  const val CLOSE_PAREN = ")"
  const val QUOTE_PAREN_SUFFIX = "')"

  // Common property keys
  const val CACHE_RESPONSE_KEY = "cacheResponse"
  const val INPUT_KEY = "input"
  const val TYPE_KEY = "type"
  const val URL_KEY = "url"
  const val CUSTOM_SCALAR_ADAPTERS_KEY = "customScalarAdapters"
  const val NOT_HUMAN_MESSAGE_KEY = "not_human_message"
  const val GA_APP_ID_KEY = "ga_app_id"
  const val STR_KEY = "str"
  const val BOT_KEY = "bot"
  const val BOT_ID_KEY = "botId"
  const val NODE_KEY = "node"
  const val TT_KEY = "tt"
  const val RT_KEY = "rt"
  const val TE_KEY = "te"
  const val WRITER_KEY = "writer"
  const val LIST_KEY = "list"
  const val DELETION_STATE_KEY = "deletionState"
  const val ENABLE_AUTO_COST_SAVING_KEY = "enableAutoCostSaving"
  /**
   * Matches the GraphQL meta-field that names an object's concrete type.
   */
  const val TYPENAME_KEY = "__typename"

  // Other constants
  const val MLL_TAG_ID = "MLLT"
  const val COPY_OF_NEW_SIZE_TEXT = "copyOf(this, newSize)"
  const val NAV_CONTROLLER_NAME = "navController"
  const val KEY_START_ID_NAME = "KEY_START_ID"
  const val DISPLAY_NAME_SEPARATOR = ", displayName="
  /**
   * Same text as COMMA_DELIMITER, so either yields identical joined output.
   */
  const val COMMA_SEPARATOR = ", "
  const val COMMA_DELIMITER = ", "
  /**
   * Message text that asks for a Firebase Project ID to be set.
   */
  const val FIREBASE_PROJECT_ID_MESSAGE =
    "Please set your Project ID. A valid Firebase Project ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options."
  /**
   * Manifest meta-data key under which an activity names its parent activity.
   */
  const val PARENT_ACTIVITY_EXTRA = "android.support.PARENT_ACTIVITY"
  const val CLOSE_BRACE = "}"
  const val NEWLINE = "\n"
  const val STRING_ARRAY_METADATA_ERROR =
    "Failed to load string array from metadata: resource not found"
  const val LETTER_E = "e"
  const val ONE_VALUE = "1"
  /**
   * The name the JVM gives an inner class's synthetic field that refers to the outer instance.
   */
  const val OUTER_THIS_FIELD = "this$0"
  const val botFollowArgumentName = "botFollowArgumentName"
  const val SINGULAR = "SINGULAR"
  const val NodeKey = "NodeKey"
}
