package markdowntext

import android.text.method.MovementMethod

// Markwon's movement-method plugin (io.noties.markwon:core) under the name the markdown renderer
// gives it.
typealias MovementMethodPlugin = io.noties.markwon.movement.MovementMethodPlugin

fun MovementMethodPlugin(movementMethod: MovementMethod): MovementMethodPlugin =
    io.noties.markwon.movement.MovementMethodPlugin.create(movementMethod)
