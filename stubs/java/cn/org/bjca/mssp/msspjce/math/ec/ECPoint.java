// Stand-in for cn.org.bjca.mssp.msspjce.math.ec.ECPoint (BJCA MSSP crypto, not served by any
// registry): a curve point, held as BouncyCastle's.
package cn.org.bjca.mssp.msspjce.math.ec;

public class ECPoint {
    private final org.bouncycastle.math.ec.ECPoint point;

    public ECPoint(org.bouncycastle.math.ec.ECPoint point) {
        this.point = point;
    }
}
