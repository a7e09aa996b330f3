/*
 * Stand-in for BJCA's CTID identity service (the server behind HttpHelper), which can't be had.
 * It answers the SDK's service-certificate download, POST /idsctid/v3/sdk/cert/getAppCert, with
 * {"status":"200","data":{"cert":"<Base64 DER>"}}: a stand-in RSA service certificate issued by the
 * stand-in root CA that the app bundles as assets/bjca_rootca.cer (stubs/assets). open() reads an
 * authInfo envelope (PKCS#7/CMS EnvelopedData made for that certificate) back to its JSON, for the
 * stand-in hospital server's /service/bjca/* answers. The certificates (valid 2020-2120) were made for this
 * stand-in only; the root key was not kept.
 */
package cn.org.bjca.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class IdentityServiceStandIn implements HttpHandler {
    public static final String PATH = "/idsctid/v3/sdk/cert/getAppCert";

    static final String SERVICE_CERT = "MIIC3TCCAcWgAwIBAgIBAjANBgkqhkiG9w0BAQsFADAgMR4wHAYDVQQDDBVDVElEIFN0YW5kLWluIFJvb3QgQ0EwIBcNMjAwMTAx"
            + "MDAwMDAwWhgPMjEyMDAxMDEwMDAwMDBaMCAxHjAcBgNVBAMMFUNUSUQgU3RhbmQtaW4gU2VydmljZTCCASIwDQYJKoZIhvcNAQEB"
            + "BQADggEPADCCAQoCggEBAJHQYBC87ng2YxCr6wauwDtPubT2+nWcDIFACajna8ga1DcfdmjUkrAfuHBgSagyNmVn89noOh68/A0+"
            + "oU0QBs5+5Ait4SRo9M6K14aFJ3BEg1+Nfon+rTQlYhrvOzXJ88YGpHUIAmX8Z7T2c6wA2TdiKGKmpjfwOyRlzxl7HhTOluKKa9wH"
            + "F2N1BjzI/fQeFphsgCgqwzcFyKXYpG/op4LlIZ9rHMogo9f5XzipNmMSdvE6KJi8EUZk8I5gbZ0/pSLHWqbO3diXyn2Lhq2Kvclt"
            + "4R3CsUHanQg1TinIAAgMoOFCp0lD2yCpccgKs6Yhs9PxvMYnjSSzLtjNNx2MNJMCAwEAAaMgMB4wDAYDVR0TAQH/BAIwADAOBgNV"
            + "HQ8BAf8EBAMCBDAwDQYJKoZIhvcNAQELBQADggEBAHjf8vLCrsknLbkh1wdG8M80ns+bwvY2lL52jrsYraPNv2oz4rWUBS6E9AWX"
            + "zP21mTZPb9mDFWf97Z3n5RCQni2Gax4yO9T/NYVHXZBpUFnZghEtZxwqa6DNzAro5/lX3gjxTvyk0ZgavMzGWGvGFww6vzlhrpUU"
            + "ZSu4zeNfLEtL+tInEOikk6TqFGyax9dIZUuJzldSvqR0rzqWon0QkXxVhRwO5Av1m/SI4aHAzStoFFgT4WWoYeqA9G8vyIGv4boP"
            + "xo4CIte3XFRFNke07OZws1rvvKx/ZbwCkK3k6W5cyWSiLP96bdFKi7y2VX2aflNAB/ExjA9xrfNuSke9HRM=";

    private static final String SERVICE_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCR0GAQvO54NmMQq+sGrsA7T7m09vp1nAyBQAmo52vIGtQ3H3Zo"
            + "1JKwH7hwYEmoMjZlZ/PZ6DoevPwNPqFNEAbOfuQIreEkaPTOiteGhSdwRINfjX6J/q00JWIa7zs1yfPGBqR1CAJl/Ge09nOsANk3"
            + "YihipqY38DskZc8Zex4UzpbiimvcBxdjdQY8yP30HhaYbIAoKsM3Bcil2KRv6KeC5SGfaxzKIKPX+V84qTZjEnbxOiiYvBFGZPCO"
            + "YG2dP6Uix1qmzt3Yl8p9i4atir3JbeEdwrFB2p0INU4pyAAIDKDhQqdJQ9sgqXHICrOmIbPT8bzGJ40ksy7YzTcdjDSTAgMBAAEC"
            + "ggEAJYPsq3HIkxI/I7NvuRzt5XSqLXab0vWOvBRbR+MetnG8puAH6YnDod/PZs5HNSiSGT4JHcfjaDQsT0YNXxPgBHHePqNp+SGt"
            + "1pQfRoNstbRS7psrctqc+n0hxBdH7xtiBlGAL4Ibh9zMW+FKunbPbDHrfRIuUtcSiFdPVNl50FVBScBI44YqG3G8V151uHe0Fmko"
            + "9CKvD2zwx1U8QaX8sC0PvPt9ud1ttroR1k3qvGdWkk2PzAWVaHJ0eRmYcpTJEyvkTvFEW1ZwF/YgoONEcYGrQOWjjvsKKW7cpli7"
            + "Epnfa9zycPI6QXbslLC8piDat0L0gqovX4bXvgNbi7Ap6QKBgQC9aONQ2OKt49DY01CdG05zKUm80i+wW8IVnqxchHCnaG41Vqb2"
            + "4w2xT8deroZvmVzfuflN+CRHbXxveeW0VhBX9EBD9eWttctaOgHg2vVm92dqriepW/ztyU2J8uOHIIM/WF7Si8juuzjRBwr+yaUK"
            + "8Lg4vHP2JqJ8kAngFmQg2QKBgQDFE9Cet0Y+jZ6Ef1A0OgK97vgEynGZwGJARE4fFKHoGOtzOczj2H8XXMjBhNVSgfxq4XhYN0A3"
            + "frYCJU7kHtVtHHnnJkc3ZjB2RSDlBQN/mqUzEfQw28iEmTP3XHSxNhtkEv/t4k913QmZRGYRx8NEtDl/GBtU1Ndmr2FSG64dSwKB"
            + "gFLEaMDFZZiS+oolHQ7qBcfw/NXUCx7HmfIUmkD7ZrbgvXf1W5R691rJ/9bx8LEHlTv2amiVzFSiFUQpQiUhjpbAluyboTfdPvU4"
            + "b+WwCJhr9/b4D0DEf6vw0T88sgw0OuYNWbIrfyxDB7rflwBrYQF82yN/xjSEAXDpCEexwSNRAoGAC3y4MEgmhAblMnvpROIMvt1q"
            + "/3x9WqToFS7mDtG5DjpFnxXDZ5R68/Wojf8cIA8Lk39I8Htn9tQf78gU7R8O+akrQdntVMFUGdC1tiOwrINrFar6PM7SxUfYy5ZM"
            + "BvhMaGzjFg6W6xvTL2fZOzgVna+TmmDhVvSBCa83UP3kDDkCgYBlBKfPF5zXsy3pf0mHrd0KV8ElTkd847tidcORP/td4kcapT2u"
            + "6B5PdJ/K07ETMcwdD8EbsNSKZyWPkoAC1bo1w5Njn95Wqyidg2r+Ph3H3A2XGnFJMV9DXO5yvAnAwbBOkPbNLXintEuyIQVWHPYM"
            + "ait5TA7jK62mBBkKVTJ1eg==";

    @Override
    public void handle(HttpExchange exchange) throws java.io.IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] body = ("{\"status\":\"200\",\"data\":{\"cert\":\"" + SERVICE_CERT + "\"}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Opens a Base64 authInfo envelope with the service key; returns its JSON text. */
    public static String open(String authInfo) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SERVICE_KEY)));
        CMSEnvelopedData envelope = new CMSEnvelopedData(Base64.getMimeDecoder().decode(authInfo));
        RecipientInformation recipient = envelope.getRecipientInfos().getRecipients().iterator().next();
        byte[] plain = recipient.getContent(new JceKeyTransEnvelopedRecipient(key).setProvider(new BouncyCastleProvider()));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
