/*
 * Wraps a SocketAdapterFactory and builds a real adapter from the first socket the factory
 * matches. Later calls reuse that delegate.
 */
package app.net.tls

import javax.net.ssl.SSLSocket

/**
 * Socket adapter whose delegate is created by the factory for the first socket that the factory
 * matches.
 */
internal class DeferredSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
  /**
   * Null until the factory matches a socket; after that it is never replaced.
   */
  private var delegate: SocketAdapter? = null

  override fun matchesSocket(socket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket) = getDelegate(socket)?.getSelectedProtocol(socket)

  /**
   * Always true because support is decided per socket by the factory instead.
   */
  override val isSupported: Boolean
    get() = true

  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    getDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
  }

  /**
   * Synchronized so two first calls create only one delegate. Once set, it is returned for any
   * socket without rechecking; before that, a non-matching socket yields null.
   */
  @Synchronized fun getDelegate(socket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
      delegate = socketAdapterFactory.create(socket)
    }

    return delegate
  }
}
