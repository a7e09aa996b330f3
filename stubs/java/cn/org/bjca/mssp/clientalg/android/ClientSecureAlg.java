// Stand-in for cn.org.bjca.mssp.clientalg.android.ClientSecureAlg (BJCA MSSP native crypto, not
// served by any registry), done with BouncyCastle:
// - evpValidateCert: true when both X.509 certificates are within their validity and one is signed
//   by the other's key (BJCA's argument order is not known here; CtidCrypto passes the root first).
//   Chain, CRL and flag arguments are not used.
// - pkcs7EncryptEnvlope: a DER CMS (PKCS#7) EnvelopedData of the plaintext for the certificate's
//   holder, AES-128-CBC content; an EC key (SM2 curve included) gets an ECDH-SHA256-KDF /
//   AES-128-wrap key agreement recipient, an RSA key a key-transport one. Null on failure.
// Each length argument takes that many leading bytes of its array (at most the whole array).
package cn.org.bjca.mssp.clientalg.android;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;

public class ClientSecureAlg {
    private static final Provider BC = new BouncyCastleProvider();

    private static X509Certificate parse(byte[] der, int len) throws Exception {
        byte[] bytes = Arrays.copyOf(der, Math.min(Math.max(len, 0), der.length));
        return (X509Certificate) CertificateFactory.getInstance("X.509", BC).generateCertificate(new ByteArrayInputStream(bytes));
    }

    private static boolean signedBy(X509Certificate cert, X509Certificate issuer) {
        try {
            cert.verify(issuer.getPublicKey(), BC);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean evpValidateCert(byte[] cert, int certLen, int flag, byte[][] chain, int[] chainLens,
                                          byte[] crl, int crlLen, int option, byte[] caCert, int caCertLen) {
        try {
            X509Certificate first = parse(cert, certLen), second = parse(caCert, caCertLen);
            first.checkValidity();
            second.checkValidity();
            return signedBy(first, second) || signedBy(second, first);
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] pkcs7EncryptEnvlope(byte[] cert, int certLen, byte[] plain, int plainLen) {
        try {
            X509Certificate recipient = parse(cert, certLen);
            CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
            if (recipient.getPublicKey() instanceof ECPublicKey) {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", BC);
                kpg.initialize(((ECPublicKey) recipient.getPublicKey()).getParams());
                KeyPair ephemeral = kpg.generateKeyPair();
                generator.addRecipientInfoGenerator(new JceKeyAgreeRecipientInfoGenerator(CMSAlgorithm.ECDH_SHA256KDF,
                        ephemeral.getPrivate(), ephemeral.getPublic(), CMSAlgorithm.AES128_WRAP).addRecipient(recipient).setProvider(BC));
            } else {
                generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(recipient).setProvider(BC));
            }
            byte[] content = Arrays.copyOf(plain, Math.min(Math.max(plainLen, 0), plain.length));
            return generator.generate(new CMSProcessableByteArray(content),
                    new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).setProvider(BC).build()).getEncoded();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
