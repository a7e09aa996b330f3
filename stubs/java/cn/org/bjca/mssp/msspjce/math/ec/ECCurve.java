// Stand-in for cn.org.bjca.mssp.msspjce.math.ec.ECCurve (BJCA MSSP crypto, not served by any
// registry): an elliptic curve, held as BouncyCastle's.
package cn.org.bjca.mssp.msspjce.math.ec;

public class ECCurve {
    private final org.bouncycastle.math.ec.ECCurve curve;

    public ECCurve(org.bouncycastle.math.ec.ECCurve curve) {
        this.curve = curve;
    }
}
