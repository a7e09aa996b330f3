// Stand-in for cn.org.bjca.mssp.msspjce.asn1.x9.X962NamedCurves (BJCA MSSP crypto, not served by
// any registry): curves by name from BouncyCastle; BJCA's "prime256v1_sm2" is the SM2 curve
// sm2p256v1. An unknown name gives null.
package cn.org.bjca.mssp.msspjce.asn1.x9;

import org.bouncycastle.asn1.gm.GMNamedCurves;

public class X962NamedCurves {
    public static X9ECParameters getByName(String name) {
        org.bouncycastle.asn1.x9.X9ECParameters params = "prime256v1_sm2".equals(name)
                ? GMNamedCurves.getByName("sm2p256v1")
                : org.bouncycastle.asn1.x9.X962NamedCurves.getByName(name);
        return params == null ? null : new X9ECParameters(params);
    }
}
