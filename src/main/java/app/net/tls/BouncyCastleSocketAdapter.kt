/*
 * Handles ALPN for Bouncy Castle JSSE sockets. It only acts on BCSSLSocket instances and is
 * supported when BouncyCastleSupport reports the provider available.
 */
package app.net.tls

import app.net.platform.BouncyCastleSupport
import app.protocol.ProtocolEncoder
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // The cast throws ClassCastException unless matchesSocket would accept this socket.
    val appProtocol = (socket as BCSSLSocket).applicationProtocol
    return if (appProtocol == null || appProtocol == "") null else appProtocol
  }

  override val isSupported: Boolean
    get() = BouncyCastleSupport.isAvailable

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets of other types are left unchanged without error.
    if (matchesSocket(sslSocket)) {
      val bcsslSocket = sslSocket as BCSSLSocket
      val params: BCSSLParameters = bcsslSocket.parameters
      params.applicationProtocols = ProtocolEncoder.encode(protocols).toTypedArray()
      // Parameters are edited on a fetched object and then set back, so the change takes effect.
      bcsslSocket.parameters = params
    }
  }
}
