package com.oblelia.ui.explore

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlinx.coroutines.e0_2

class SearchHintIconContent(private val hint: String) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int): Unit {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 0xb == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Icon(e0_2.x(2131231272, composer), hint, null, 0L, composer, 8, 12)
    }
  }
}
