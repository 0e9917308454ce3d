package common

import android.content.Context
import android.widget.Toast

/** Shows [message] as a short toast (ContextToastLambda's call). */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
