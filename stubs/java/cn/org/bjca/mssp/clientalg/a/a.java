// Stand-in for cn.org.bjca.mssp.clientalg.a.a (BJCA MSSP client, not served by any registry): turns
// a certificate given as Base64 text (PEM armour allowed) into its DER bytes; null or text that is
// not Base64 gives an empty array, which no check accepts.
package cn.org.bjca.mssp.clientalg.a;

public class a {
    public static byte[] a(String cert) {
        if (cert == null) return new byte[0];
        try {
            return org.bouncycastle.util.encoders.Base64.decode(cert.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""));
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
