/*
 * Draws a banner title followed by a tappable FAQ row with a trailing arrow icon; the whole row,
 * not just its label, calls onClick.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import app.theme.ThemeSchemes
import androidx.compose.ui.graphics.Color
import app.theme.currentScheme
import com.oblelia.R

@Composable
internal fun ClickableNoticeContent(onClick: () -> Unit) {
  Text(
    text = stringResource(R.string.chat_banner_title),
    color = Color(currentScheme().primary.toULong()),
  )

  // The title and the row have no container of their own, so the caller's layout decides how they
  // are arranged.
  Row(
    modifier = Modifier.clickable(onClick = onClick),
    horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The FAQ string is read once and reused as the icon's content description, so assistive tools
    // announce the same label.
    val faqText: String = stringResource(R.string.faq)
    Text(text = faqText, color = Color(currentScheme().secondary.toULong()))
    Icon(
      modifier = Modifier.size(AppDimens.iconPadding),
      painter = painterResource(R.drawable.ic_arrow_right),
      contentDescription = faqText,
      tint = Color(currentScheme().secondary.toULong()),
    )
  }
}
