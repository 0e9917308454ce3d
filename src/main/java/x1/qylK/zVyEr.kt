// String pool the app reads these names from; each value is its field's name.
package x1.qylK

object zVyEr {
    const val QgdwZJiW: String = "QgdwZJiW"
    const val bZHzygi: String = "bZHzygi"
    const val xhPzjnX: String = "xhPzjnX"
}
