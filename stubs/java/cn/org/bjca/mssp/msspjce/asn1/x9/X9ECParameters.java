// Stand-in for cn.org.bjca.mssp.msspjce.asn1.x9.X9ECParameters (BJCA MSSP crypto, not served by any
// registry): a named curve's domain parameters, handed on from BouncyCastle's.
package cn.org.bjca.mssp.msspjce.asn1.x9;

import cn.org.bjca.mssp.msspjce.math.ec.ECCurve;
import cn.org.bjca.mssp.msspjce.math.ec.ECPoint;

import java.math.BigInteger;

public class X9ECParameters {
    private final org.bouncycastle.asn1.x9.X9ECParameters params;

    X9ECParameters(org.bouncycastle.asn1.x9.X9ECParameters params) {
        this.params = params;
    }

    public ECCurve getCurve() {
        return new ECCurve(params.getCurve());
    }

    public ECPoint getG() {
        return new ECPoint(params.getG());
    }

    public BigInteger getN() {
        return params.getN();
    }
}
