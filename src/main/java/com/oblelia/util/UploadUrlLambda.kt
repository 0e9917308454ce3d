/*
 * Function1 adapter forwarding a URL string to the HandleInputAction.
 */
package com.oblelia.util

import com.oblelia.ui.multiplayernux.HandleInputAction

class UploadUrlLambda(private val onUpload: HandleInputAction) : Function1<String, Unit> {
    override fun invoke(url: String) {
        onUpload(url)
    }
}
