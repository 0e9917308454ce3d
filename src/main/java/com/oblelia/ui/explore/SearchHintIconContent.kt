package com.oblelia.ui.explore

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose

class SearchHintIconContent(private val hint: String) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int): Unit {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 0xb == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.compose { Icon(painterResource(2131231272), hint) }
    }
  }
}
