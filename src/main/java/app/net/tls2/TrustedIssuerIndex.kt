/*
 * Finds which trusted CA certificate issued a given certificate by looking up candidates by
 * subject name and keeping the first whose key verifies the signature.
 */
package app.net.tls2

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class TrustedIssuerIndex(
    vararg caCerts: X509Certificate
) : CertificateIssuerFinder {
    /**
     * One subject can map to several CAs. The LinkedHashSet keeps constructor order, which sets
     * the try order, and it drops duplicate certificates.
     */
    private val issuersByPrincipal = buildMap<X500Principal, LinkedHashSet<X509Certificate>> {
        for (cert in caCerts) {
            val subj = cert.subjectX500Principal
            getOrPut(subj) { LinkedHashSet() }.add(cert)
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val candidates: Collection<X509Certificate> = issuersByPrincipal[cert.issuerX500Principal] ?: return null

        // The issuer is the first candidate whose public key verifies the certificate's signature
        return candidates.firstNotNullOfOrNull { candidate ->
            try {
                cert.verify(candidate.publicKey)
                candidate
            } catch (e: Exception) {
                // A failed verification, or any other exception, moves on to the next candidate.
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is TrustedIssuerIndex && other.issuersByPrincipal == issuersByPrincipal)

    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
