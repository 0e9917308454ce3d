// String pool the app reads these names from; each value is its field's name.
package com.sebaslogen.resaca.IB

object KZAKhus {
    const val FuMCo: String = "FuMCo"
    const val TkMqUeHtriT: String = "TkMqUeHtriT"
    const val UkjlaYLdXZVNm: String = "UkjlaYLdXZVNm"
    const val WsGsLbwPpVIqP: String = "WsGsLbwPpVIqP"
    const val XNJPRMqa: String = "XNJPRMqa"
    const val XfiD: String = "XfiD"
    const val fewahKbfHW: String = "fewahKbfHW"
    const val iTRmJOg: String = "iTRmJOg"
}
