package app.latex

// The LaTeX pieces of app.latex.markdown under the names the LaTeX render task (app.misc) gives them.
typealias LatexAsyncDrawable = app.latex.markdown.LatexRequest
typealias LatexDrawableLoader = app.latex.markdown.DrawableLoader
typealias LatexConfig = app.latex.markdown.LatexRenderOptions

