package com.oblelia.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** A list's items from the top, [spacing] dp apart (the chat's message list gives 0). */
class VerticalListArrangement(spacing: Int) : Arrangement.Vertical by Arrangement.spacedBy(spacing.dp)
