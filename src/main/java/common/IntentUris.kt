package common

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * The file a capture intent writes to (its MediaStore.EXTRA_OUTPUT), or null for any other intent.
 */
fun Intent.extractUri(): Uri? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(MediaStore.EXTRA_OUTPUT)
    }

/** [extractUri] in the call form NavEventCollector uses. */
fun uriFromIntent(intent: Intent): Uri? = intent.extractUri()
