package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonVariant

/**
 * A rounded text button (ComposableSlot's upgrade and logout buttons): the error colours for
 * DANGER, the plain ones otherwise; SMALL is lower than the others.
 */
@Composable
fun l(text: String, variant: ButtonVariant, size: ButtonSize, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = if (variant == ButtonVariant.DANGER) {
        ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.onError)
    } else {
        ButtonDefaults.buttonColors()
    }
    Button(onClick, modifier.heightIn(min = if (size == ButtonSize.SMALL) 32.dp else 40.dp), shape = RoundedCornerShape(50), colors = colors) {
        Text(text)
    }
}

/**
 * A pdl text button with [icon] before its text and, when [hasChevron], a chevron after it
 * (CodeBlockContent's copy and expand buttons): GHOST has no container, SECONDARY a tonal one,
 * DANGER the error colours, the others the primary ones; SMALL is lower and tighter than the others.
 */
@Composable
fun w4_2.Companion.l(
    text: String,
    variant: ButtonVariant,
    size: ButtonSize,
    modifier: Modifier,
    hasChevron: Boolean,
    icon: Painter?,
    onClick: () -> Unit,
) {
    val colors = when (variant) {
        ButtonVariant.GHOST -> ButtonDefaults.textButtonColors()
        ButtonVariant.SECONDARY, ButtonVariant.TERTIARY, ButtonVariant.OUTLINE -> ButtonDefaults.filledTonalButtonColors()
        ButtonVariant.DANGER -> ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.onError)
        ButtonVariant.PRIMARY -> ButtonDefaults.buttonColors()
    }
    val small = size == ButtonSize.SMALL
    Button(
        onClick, modifier.heightIn(min = if (small) 32.dp else 40.dp), shape = RoundedCornerShape(50), colors = colors,
        contentPadding = if (small) PaddingValues(horizontal = 12.dp) else ButtonDefaults.ContentPadding,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
        }
        Text(text)
        if (hasChevron) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(16.dp))
    }
}
