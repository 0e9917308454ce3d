package app.chat

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import n6.f_2
import n6.g_2

/**
 * No fragment follows these fields, so nothing is read after the loop.
 */
internal object PageInfoAdapter : Adapter<PageInfo> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // endCursor uses a different scalar adapter than the required fields and may stay null.
        0 -> endCursor = e_2.i.fromJson(reader, customScalarAdapters) as String?
        1 -> hasNextPage = e_2.f.fromJson(reader, customScalarAdapters) as Boolean?
        else -> break
      }
    }
    // Only hasNextPage is required; a missing endCursor yields PageInfo with endCursor null.
    checkNotNull(hasNextPage)
    return PageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: PageInfo) {
    writer.y0("endCursor")
    e_2.i.toJson(writer, customScalarAdapters, value.endCursor)
    writer.y0(XqHTdwrM.hzqbyxg)
    e_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  /**
   * Index 0 is endCursor and 1 is hasNextPage; keep in step with the when.
   */
  private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.L("endCursor", "hasNextPage")
}
