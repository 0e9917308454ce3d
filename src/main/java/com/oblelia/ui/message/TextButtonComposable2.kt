/*
 * Defers a TextButton2 call with the stored text and click handler until Compose invokes this
 * object as a lambda. It passes the stored flags with bit 0 set.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import g0.TextButton2

class TextButtonComposable2(
    private val text: AnnotatedString,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        TextButton2(text = text, onClick = onClick, composer = composer, updateChangedFlags(changedFlags or 1))
}
