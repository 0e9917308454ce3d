/*
 * Holds shared text values in one object: keys, labels, fragments for building strings, and error
 * message text and prefixes. Each entry is a var marked @JvmField, so Java code reads and writes
 * it as a plain static field. Any code may reassign an entry at runtime, and the new value is seen
 * everywhere afterwards.
 */
package com.oblelia.ui.chat.appbar.constants

object StringConstants {
  @JvmField var chatName: String = "chat"
  @JvmField var contextName: String = "context"
  @JvmField var zambiaLabel: String = "Zambia"
  /**
   * A fragment that starts with a closing quote and a comma and contains a newline, so it only
   * reads correctly when joined between other pieces.
   */
  @JvmField var iconFragment: String = "', \n icon='"
  @JvmField var messageName: String = "message"
  @JvmField var closeParen: String = ")"
  @JvmField var titleName: String = "title"
  @JvmField var elementsName: String = "elements"
  /**
   * Ends with a colon and a space, so the caller appends the offending count; for example, a
   * byteCount of -1 gives "byteCount < 0: -1".
   */
  @JvmField var byteCountError: String = "byteCount < 0: "
  @JvmField var screenViewEvent: String = "screen_view"
  @JvmField var stableIdsError: String =
    "Cannot change whether this adapter has stable IDs while the adapter has registered observers."
  @JvmField var arrayCastError: String = "null cannot be cast to non-null type kotlin.Array<kotlin.Any?>"
  @JvmField var latestChatOfBotLabel: String = ", latestChatOfBot="
  @JvmField var bothMinLinesError: String = "both minLines "
  @JvmField var stateLabel: String = "state: "
  @JvmField var androidMinEncouragedVersionKey: String = "androidMinEncouragedVersion"
  @JvmField var emailLoginKey: String = "emailLogin"
  @JvmField var idName: String = "id"
  @JvmField var writerName: String = "writer"
  @JvmField var customScalarAdaptersName: String = "customScalarAdapters"
  @JvmField var containerName: String = "Container"
  @JvmField var substringName: String = "substring"
  @JvmField var closeBraceNewline: String = "}\n"
  @JvmField var onCreateTraceName: String = "ON_CREATE_TRACE_NAME"
  /**
   * This text is repeated verbatim in resumeBeforeInvokeMessage and resumeBeforeInvokeText. Each
   * is a separate field, so reassigning one leaves the other two unchanged.
   */
  @JvmField var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var uiStatePrefix: String = "UiState(showConfirmationDialog="
  @JvmField var enablePayByContextMinVersionKey: String = "enablePayByContextMinVersion"
  @JvmField var androidNamespace: String = "http://schemas.android.com/apk/res/android"
  /**
   * Same value as contextName, and idKey below matches idName. Each is its own var, so the pairs
   * drift apart if only one of them is reassigned.
   */
  @JvmField var contextKey: String = "context"
  @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var floatAnimationName: String = "FloatAnimation"
  @JvmField var proximityOnKey: String = "proximityOn"
  @JvmField var hasEndedSuffix: String = " has ended."
  @JvmField var idKey: String = "id"
  @JvmField var resumeBeforeInvokeText: String = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var firebaseCrashlyticsName: String = "FirebaseCrashlytics"
  @JvmField var searchExperienceIdKey: String = "_searchExperienceId"
  @JvmField var tagName: String = "tag"
  @JvmField var packageDisplayNameKey: String = "packageDisplayName"
  @JvmField var customScalarAdaptersKey: String = "customScalarAdapters"
  @JvmField var viewerIsFollowerLabel: String = ", viewerIsFollower="
  @JvmField var trieNodeCastError: String =
    "null cannot be cast to non-null type androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<K of androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder, V of androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder>"
  @JvmField var logoutAllSessionsName: String = "LogoutAllSessions"
  @JvmField var chatBreakStatusWrapperName: String = "ChatBreakCreateStatusSuccessWrapper"
  @JvmField var purchaseName: String = "purchase"
  @JvmField var EMAIL_DATA_SUFFIX: String = "EMAIL_DATA_SUFFIX"
  /**
   * Declared without a type, so its type is inferred as String from the initializer.
   */
  @JvmField var fieldName = "fieldName"
}
