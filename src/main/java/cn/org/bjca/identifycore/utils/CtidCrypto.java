/*
 * Registers the MSSP security provider and reads SM2 curve parameters when the class first loads,
 * and wraps ClientSecureAlg for certificate validation and PKCS#7 envelope encryption. It also
 * keeps string settings in the private "SP" SharedPreferences file, which HttpHelper reads for the
 * service URL, and turns a JSON reply into a CtidFinalInfo marked as successful.
 */
package cn.org.bjca.identifycore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.org.bjca.identifycore.params.CtidFinalInfo;
import cn.org.bjca.mssp.clientalg.android.ClientSecureAlg;
import cn.org.bjca.mssp.msspjce.asn1.x9.X962NamedCurves;
import cn.org.bjca.mssp.msspjce.asn1.x9.X9ECParameters;
import cn.org.bjca.mssp.msspjce.jce.provider.MSSPProvider;
import cn.org.bjca.mssp.msspjce.math.ec.ECCurve;
import cn.org.bjca.mssp.msspjce.math.ec.ECPoint;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.Security;

public class CtidCrypto {
    /**
     * Static field initialisers run in textual order before the static block, so this is already
     * set when the block reads the curve, G and N from it.
     */
    private static X9ECParameters curveParams = X962NamedCurves.getByName("prime256v1_sm2");
    private static ECCurve curve = null;
    private static ECPoint generatorPoint = null;
    private static BigInteger curveOrder = null;
    private static String cipherTransformation = "SM4/CBC/PKCS5Padding";
    private static String cipherAlgorithm = "SM4";
    private static byte[] iv = new byte[]{15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
    private static String certTypeCode = "00000079";
    private static String publicKeyBase64 = "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEaBzbMnZVkp1uo4k5I6tr+92fVsPhYzpYIAuC18VjqdGxBVUlXDaLzEosjydK0I8egQEJuPTKR5XMKzB76VNK2g==";
    public static String authCertKey = "AUTHCERT";
    public static String serviceUrlKey = "SERVICEURL";

    static {
        // Security.addProvider returns -1 and changes nothing if a provider with the same name is
        // already installed.
        Security.addProvider(new MSSPProvider());
        curve = curveParams.getCurve();
        generatorPoint = curveParams.getG();
        curveOrder = curveParams.getN();
    }

    public static void saveSetting(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SP", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit() writes synchronously before returning; its success flag is ignored here.
        editor.commit();
    }

    public static Boolean verifyCert(byte[] cert, String cacert) {
        // Only the certificate and the CA string are supplied; the chain arrays are empty and
        // their counts are zero.
        return ClientSecureAlg.evpValidateCert(cert, cert.length, 0, new byte[0][], new int[0], new byte[0], 0, 0, cn.org.bjca.mssp.clientalg.a.a.a(cacert), cn.org.bjca.mssp.clientalg.a.a.a(cacert).length);
    }

    public static byte[] encryptEnvelope(String cert, int cert_len, byte[] plain, int plain_len) {
        // cert_len is passed exactly as the caller gives it, so it must match the length of the
        // converted certificate bytes.
        return ClientSecureAlg.pkcs7EncryptEnvlope(cn.org.bjca.mssp.clientalg.a.a.a(cert), cert_len, plain, plain_len);
    }

    public static CtidFinalInfo parseFinalInfo(Context context, String jsonStr) {
        // Gson returns null for a null or empty jsonStr, in which case the next line throws
        // NullPointerException; otherwise the parsed object is marked with code "0x0000" and a
        // success message.
        CtidFinalInfo finalInfo = new Gson().fromJson(jsonStr, CtidFinalInfo.class);
        finalInfo.setErrorCode("0x0000");
        finalInfo.setErrorMessage("成功");
        return finalInfo;
    }

    public static String getSetting(Context context, String key) {
        // Returns "none" when the key was never saved; requestJson treats that value as no
        // configured URL.
        return context.getSharedPreferences("SP", Context.MODE_PRIVATE).getString(key, "none");
    }
}
