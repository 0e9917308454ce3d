/*
 * Acts as a function reference that hands a picked photo Uri to the photo picker of the bound
 * NuxViewModel.
 */
package com.oblelia.ui.multiplayernux

import android.net.Uri
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoPickedHandler(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Uri) -> Any? {
  /**
   * The bound receiver must be a NuxViewModel or the cast fails, and the result of onPhotoPicked
   * is returned unchanged.
   */
  override fun invoke(p1: Uri) =
      (receiver as NuxViewModel).photoPicker.onPhotoPicked(p1)
}
