package com.oblelia.ui.components.buttons

import android.content.Intent

/** The camera intent held between the permission request and the launch (HomeScreenLaunchEffect's name). */
typealias CameraIntentState = ObjectHolder<Intent?>
