package poe.graphql

import app.graphql.adapter.ContinueChatFromPoeShareAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ContinueChatFromPoeShareSelections
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import n6.g_2

data class ContinueChatFromPoeShareMutation(
  val shareCode: String,
) : l0_2 {
  override fun a(): String = OPERATION_NAME

  /**
   * Root selections for the data field come from ContinueChatFromPoeShareSelections.
   */
  override fun b(): r_2 = r_2("data",
      MutationRootType.type, null, emptyList(), emptyList(), ContinueChatFromPoeShareSelections.__root)

  override fun c(writer: g_2, customScalarAdapters: z_2) {
    // Writes the name before the value; the name must match $shareCode in OPERATION_DOCUMENT.
    writer.y0("shareCode")
    e_2.a.a(writer, customScalarAdapters, shareCode)
  }

  override fun d(): n0_2 = n0_2(ContinueChatFromPoeShareAdapter, false)

  override fun e(): String = OPERATION_ID

  override fun f(): String = OPERATION_DOCUMENT

  companion object {
    /**
     * Neither this text nor OPERATION_ID is computed from the other; change them together.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ContinueChatFromPoeShareMutation(\$shareCode: String!) { continueChatFromPoeShare(shareCode: \$shareCode) { status statusMessage chat { id chatId defaultBotObject { id displayName } } } }"

    const val OPERATION_ID: String =
        "98002ccba7576df06ae5d0df4d99c18f6b3118c1c6cf267dfe1c28f1bb3bf548"

    const val OPERATION_NAME: String = "ContinueChatFromPoeShareMutation"
  }
}
