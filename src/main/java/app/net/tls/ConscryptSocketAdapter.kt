/*
 * Handles ALPN for Conscrypt sockets through Conscrypt's static helpers. It is supported when
 * ConscryptSupport reports the library available.
 */
package app.net.tls

import app.net.platform.ConscryptSupport
import app.protocol.ProtocolEncoder
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** Socket adapter for Conscrypt sockets. */
class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  /**
   * Non-Conscrypt sockets yield null rather than an error.
   */
  override fun getSelectedProtocol(socket: SSLSocket) =
    if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

  override val isSupported: Boolean
    get() = ConscryptSupport.isAvailable

  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (matchesSocket(sslSocket)) {
      // Session tickets are enabled on the same sockets that receive the encoded protocol list;
      // other sockets are untouched.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(
        sslSocket,
        ProtocolEncoder.encode(protocols).toTypedArray(),
      )
    }
  }
}
