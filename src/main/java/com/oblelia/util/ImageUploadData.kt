package com.oblelia.util

import kotlinx.serialization.Serializable

/** The image upload's answer: the uploaded image's URLs (UploadResponseCallback hands on the first). */
@Serializable
internal class ImageUploadData(val urls: List<String>)
