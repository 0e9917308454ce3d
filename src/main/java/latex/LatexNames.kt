package latex

// The markdown renderer names the image size resolver of app.latex.markdown under this name
// (kind 1: the holder's own size, or the canvas width).
typealias SizeResolver = app.latex.markdown.DrawableBoundsResolver
