package com.oblelia.ui.multiplayernux

import android.net.Uri

/** The photo step's picker: a picked photo becomes the photo view model's state (as NuxScreen's picker result does). */
class NuxPhotoPicker(private val viewModel: NuxViewModel) {
    fun onPhotoPicked(uri: Uri) {
        viewModel.mutableState.value = uri
    }
}

val NuxViewModel.photoPicker: NuxPhotoPicker get() = NuxPhotoPicker(this)
