// Stand-in server side of the vendor path cipher (native lib "shadow", see stubs/native/shadow.c):
// holds the RSA key pair whose public half /pub.key serves, and turns encrypted request paths back into plain ones.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

public class PathCipher {

    private static final KeyPair KEYS = generate();

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Body of /pub.key: Base64 of the X.509 SubjectPublicKeyInfo. */
    static String publicKeyText() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    /**
     * "/" + URL-safe Base64 RSA/ECB/PKCS1 cipher text gives the plain path; anything that does not
     * decrypt (plain paths such as "/users/appversion", "/pub.key") is returned unchanged.
     */
    static String decode(String pathAfterPrefix) {
        String text = pathAfterPrefix.startsWith("/") ? pathAfterPrefix.substring(1) : pathAfterPrefix;
        if (text.isEmpty() || !text.matches("[A-Za-z0-9_-]+")) {
            return pathAfterPrefix;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return pathAfterPrefix;
        }
    }
}
