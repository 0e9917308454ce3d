package markdowntext

/** Paddings and margins (in pixels) that TextSpacingPlugin gives the text view it renders into. */
class SpanSpacing {
    var startPadding = 0
    var topPadding = 0
    var endPadding = 0
    var bottomPadding = 0
    var startMargin = 0
    var endMargin = 0
}
