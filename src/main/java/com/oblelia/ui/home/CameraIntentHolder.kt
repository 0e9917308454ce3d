package com.oblelia.ui.home

import android.content.Intent
import com.oblelia.ui.components.buttons.ObjectHolder

/**
 * The camera intent waiting for the camera permission, kept in the screen's holder.
 */
fun setCameraIntent(holder: ObjectHolder<Intent?>, intent: Intent?) {
    holder.value = intent
}

fun getCameraIntent(holder: ObjectHolder<Intent?>): Intent? = holder.value
