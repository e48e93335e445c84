// Stand-in for a Smaato SDK type (ad service, not rebuilt): the listener that a native ad's renderer is made with. The
// renderer only keeps it; nothing in the tree calls a member of it.
package nativead.render;

public interface RendererListener {
}
