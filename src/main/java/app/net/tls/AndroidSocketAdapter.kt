/*
 * Drives ALPN on sockets the Android SSLSockets API accepts. It sets the encoded protocol list
 * after enabling session tickets, and reads back the protocol the handshake chose.
 */
package app.net.tls

import android.net.ssl.SSLSockets
import androidx.compose.ui.node.t1_2
import app.protocol.ProtocolEncoder
import java.io.IOException
import javax.net.ssl.SSLSocket

/** Socket adapter backed by Android's [SSLSockets] API. */
internal class AndroidSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val appProtocol = socket.applicationProtocol
    // An empty protocol string is reported as null, the same as none chosen.
    return if (appProtocol == null || appProtocol == "") null else appProtocol
  }

  override val isSupported: Boolean
    get() = ANDROID_VERSION.q()

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SessionTickets.enable(sslSocket)
      val sslParameters = sslSocket.sslParameters
      // sslParameters yields a copy, so the edited copy must be assigned back for the protocols to
      // apply.
      sslParameters.setApplicationProtocols(ProtocolEncoder.encode(protocols).toTypedArray())
      sslSocket.sslParameters = sslParameters
    } catch (error: IllegalArgumentException) {
      // An IllegalArgumentException from the platform surfaces as an IOException, which callers
      // handle as an I/O failure.
      throw IOException("Android internal error", error)
    }
  }

  companion object {
    val ANDROID_VERSION = t1_2(26, 0)
  }
}
