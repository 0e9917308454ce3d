/*
 * Lets the Android platform validate a server certificate chain for a hostname and return the
 * chain it built. A platform CertificateException is rethrown as SSLPeerUnverifiedException with
 * the original as its cause. Two cleaners are equal only when they hold the very same trust
 * manager instance.
 */
package app.net.tls

import android.net.http.X509TrustManagerExtensions
import app.net.cert.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A chain cleaner that uses `X509TrustManagerExtensions.checkServerTrusted()` to do chain cleaning
 * on the device.
 */
class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

  override fun cleanChain(hostname: String, chain: List<Certificate>): List<Certificate> {
    try {
      @Suppress("UNCHECKED_CAST")
      val chainCopy = (chain as List<X509Certificate>).toTypedArray()
      // The list the platform returns is what the caller receives as the cleaned chain.
      return trustManagerExtensions.checkServerTrusted(chainCopy, "RSA", hostname)
    } catch (ce: CertificateException) {
      val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      sslPeerUnverifiedException.initCause(ce)
      throw sslPeerUnverifiedException
    }
  }

  /**
   * trustManagerExtensions is not compared; identity of trustManager alone decides equality.
   */
  override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner &&
    other.trustManager === trustManager // Using instance equality for trust manager!

  /**
   * identityHashCode keeps hashCode consistent with the identity comparison in equals.
   */
  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
