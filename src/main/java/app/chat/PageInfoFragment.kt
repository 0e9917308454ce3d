package app.chat

import com.apollographql.apollo3.api.e0_2

/**
 * Holds exactly one non-null PageInfo, read and written by PageInfoFragmentAdapter.
 */
public data class PageInfoFragment(
  public val pageInfo: PageInfo,
) : e0_2
