package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.n0_2
import n6.f_2
import n6.g_2

public abstract class PageInfoFragmentAdapter : Adapter<PageInfoFragment> {

  public companion object {

    public fun readPageInfoFragment(reader: f_2, customScalarAdapters: CustomScalarAdapters): PageInfoFragment
        {
      var pageInfo: PageInfo? = null

      while (true) {
        when (reader.e0(RESPONSE_NAMES)) {
          // PageInfoAdapter is wrapped with false here, while attachment lists use true.
          0 -> pageInfo = n0_2(PageInfoAdapter, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without pageInfo throws IllegalStateException.
      checkNotNull(pageInfo)
      return PageInfoFragment(
        pageInfo = pageInfo
      )
    }

    /**
     * Writes the single pageInfo key that readPageInfoFragment expects.
     */
    public fun writePageInfoFragment(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      pageInfoFragment: PageInfoFragment,
    ) {
      writer.y0("pageInfo")
      // The page info is written as a nested object.
      writer.f()
      PageInfoAdapter.toJson(writer, customScalarAdapters, pageInfoFragment.pageInfo)
      writer.k()
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.K("pageInfo")
  }
}
