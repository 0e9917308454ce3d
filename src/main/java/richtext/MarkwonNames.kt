package richtext

// Markwon's plugin and visitor types (io.noties.markwon:core) under the names the LaTeX plugin of
// app.latex.markdown gives them.
typealias RichTextPlugin = io.noties.markwon.AbstractMarkwonPlugin
typealias RegistryHolder = io.noties.markwon.MarkwonPlugin.Registry
typealias TypeRegistry = io.noties.markwon.MarkwonVisitor.Builder
typealias RenderVisitor = io.noties.markwon.MarkwonVisitor
typealias DefaultRenderVisitor = io.noties.markwon.MarkwonVisitor
typealias NodeRenderer = io.noties.markwon.MarkwonVisitor.NodeVisitor<org.commonmark.node.Node>
