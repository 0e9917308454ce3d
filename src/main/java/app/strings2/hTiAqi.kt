// String pool the app reads these names from; each value is its field's name.
package app.strings2

object hTiAqi {
    const val QvotqV: String = "QvotqV"
    const val mBNLYLpEsXGZoji: String = "mBNLYLpEsXGZoji"
}
