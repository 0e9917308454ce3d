/*
 * Fragment data wrapping exactly one required PageInfo.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

public data class PageInfoFragment(
  public val pageInfo: PageInfo,
) : Fragment.Data
