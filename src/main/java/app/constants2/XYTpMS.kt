// String pool the app reads these names from; each value is its field's name.
package app.constants2

object XYTpMS {
    const val MAFYWaJr: String = "MAFYWaJr"
    const val PwNqIRdnUS: String = "PwNqIRdnUS"
    const val YEcuDMgMxkaowh: String = "YEcuDMgMxkaowh"
    const val elhjqBMgZ: String = "elhjqBMgZ"
    const val guJ: String = "guJ"
}
