// String pool the app reads these names from; each value is its field's name.
package app.config

object DdyrWxKHoc {
    const val BgSwHFBpDcbc: String = "BgSwHFBpDcbc"
    const val KUmqEGgxxOn: String = "KUmqEGgxxOn"
    const val bzxQauYnm: String = "bzxQauYnm"
    const val cZcqRWIBs: String = "cZcqRWIBs"
    const val rgZrtWwYn: String = "rgZrtWwYn"
    const val zieARqjAeIsF: String = "zieARqjAeIsF"
}
