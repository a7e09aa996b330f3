// Stand-in for cn.org.bjca.mssp.msspjce.jce.provider.MSSPProvider (BJCA MSSP JCE provider, not
// served by any registry): an empty provider that makes sure BouncyCastle ("BC"), which does the
// SM2/SM3/SM4 work, is installed.
package cn.org.bjca.mssp.msspjce.jce.provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;
import java.security.Security;

public class MSSPProvider extends Provider {
    public MSSPProvider() {
        super("MSSP", 1.0, "BJCA MSSP stand-in handing on to BouncyCastle");
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
