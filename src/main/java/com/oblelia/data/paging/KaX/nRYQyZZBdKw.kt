// String pool the app reads these names from; each value is its field's name.
package com.oblelia.data.paging.KaX

object nRYQyZZBdKw {
    const val EPjCWNKwsBWTU: String = "EPjCWNKwsBWTU"
    const val JVNrOciCrzpeP: String = "JVNrOciCrzpeP"
    const val MlqBsNxeSqz: String = "MlqBsNxeSqz"
    const val hzPyTden: String = "hzPyTden"
}
