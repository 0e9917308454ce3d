// String pool the app reads these names from; each value is its field's name.
package f4.pOP

object oDRWahDEP {
    const val HLl: String = "HLl"
    const val JEgSTCAq: String = "JEgSTCAq"
    const val KcjYatJwe: String = "KcjYatJwe"
    const val MPUaJDcBkTNnd: String = "MPUaJDcBkTNnd"
    const val XNgt: String = "XNgt"
}
