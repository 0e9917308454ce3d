package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import n6.f_2
import n6.g_2

object BotTypenameAdapter: a_2 {
  val TYPENAME_FIELDS = listOf("__typename")

  /**
   * Any value other than PrimaryImageSource fails the cast with ClassCastException.
   */
  override fun a(writer: g_2, customScalarAdapters: z_2, value: Any?) {    val botTypenameFragment = value as PrimaryImageSource
    writer.y0("__typename")
    e_2.a.a(writer, customScalarAdapters, botTypenameFragment.typename)
    FollowupActionImageSourceFragmentAdapter.writeFragment(writer, customScalarAdapters, botTypenameFragment.followupActionImageSourceFragment)
  }

  override fun b(
    reader: f_2,
    customScalarAdapters: z_2
  ): Any {
    var __typename: String? = null
    while (true) {
      when (reader.e0(TYPENAME_FIELDS)) {
        0 -> __typename = e_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.f0()
    // The fragment is read only after the loop stops at the first field not in TYPENAME_FIELDS. A
    // missing __typename throws only after that.
    val followupActionImageSourceFragment = FollowupActionImageSourceFragmentAdapter.readFragment(reader, customScalarAdapters)
    checkNotNull(__typename)
    return PrimaryImageSource(__typename, followupActionImageSourceFragment)
  }

}
