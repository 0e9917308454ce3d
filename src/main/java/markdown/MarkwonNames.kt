package markdown

// The markdown code names Markwon's (io.noties.markwon:core) types under these names; each stands
// for the Markwon type it names.
typealias RenderContext = io.noties.markwon.MarkwonConfiguration
typealias SpanFactory = io.noties.markwon.SpanFactory
typealias AbstractMarkwonPlugin = io.noties.markwon.AbstractMarkwonPlugin
typealias RichTextPlugin = io.noties.markwon.MarkwonPlugin
typealias LinkResolver = io.noties.markwon.LinkResolver
typealias Visitor = io.noties.markwon.MarkwonVisitor
typealias NodeHandler = io.noties.markwon.MarkwonVisitor.NodeVisitor<org.commonmark.node.Node>
typealias SpanBuilder = io.noties.markwon.MarkwonVisitor
