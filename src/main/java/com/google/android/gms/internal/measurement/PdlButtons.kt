package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
