package com.oblelia.ui.login

import android.content.Context
import android.widget.Toast

/** Shows [message] (a sign-in failure) to the user, as the app's other short notices are shown. */
fun Context.showAlert(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
