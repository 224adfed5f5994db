/*
 * Supplies the cryptography the pairing client needs: a stored PKCS12 keystore with a self-signed
 * RSA certificate, and a TLS context that presents it. It also computes the SHA-256 secret that
 * both sides derive from their public keys and the code's nonce. loadOrCreate makes the keystore
 * once and reloads it afterwards; sslContext turns it into sockets, and secret yields the value
 * checked and sent after the code is entered.
 */
package com.renlalor.remote.control.stick.kunal52;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Certificates and the secret of the Android TV pairing protocol ("polo"), for both ends.
 */
public final class PairingCrypto {

    /**
     * Name of the single key entry; AndroidRemoteTv reads the client certificate back under the
     * same alias.
     */
    public static final String ALIAS = "atvremote";

    /**
     * Both ends use self-signed certificates; the pairing secret is what ties them together.
     */
    private static final X509TrustManager TRUST_ALL = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    private PairingCrypto() {
    }

    /**
     * Loads the keystore kept in the file, or creates one with a new certificate and stores it.
     */
    public static KeyStore loadOrCreate(File file, char[] pass, String commonName) throws GeneralSecurityException, IOException {
        // commonName is used only when no file exists, so later name changes leave the stored
        // certificate as it was.
        if (file.exists()) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                // A wrong pass or a damaged file throws IOException here, and the file is not
                // replaced.
                keyStore.load(in, pass);
            }
            return keyStore;
        }
        KeyStore keyStore = create(commonName, pass);
        try (OutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, pass);
        }
        return keyStore;
    }

    /**
     * A keystore holding a new RSA key under ALIAS with a self-signed certificate.
     */
    public static KeyStore create(String commonName, char[] pass) throws GeneralSecurityException, IOException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Name name = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, commonName).build();
        long now = System.currentTimeMillis();
        X509Certificate certificate;
        try {
            // Validity starts one day (86,400,000 ms) back and runs 10 × 365 days ahead,
            // 315,360,000,000 ms, computed in long because of the L suffix. Subject and issuer are
            // the same name, which makes it self-signed, and the serial is the creation time in
            // ms.
            certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                    name, BigInteger.valueOf(now), new Date(now - 86_400_000L),
                    new Date(now + 10 * 365 * 86_400_000L), name, keyPair.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        } catch (OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // A null stream initialises an empty store, which setKeyEntry needs before it will accept
        // an entry.
        keyStore.load(null, pass);
        keyStore.setKeyEntry(ALIAS, keyPair.getPrivate(), pass, new Certificate[]{certificate});
        return keyStore;
    }

    /**
     * TLS that presents the keystore's certificate and accepts the peer's self-signed one.
     */
    public static SSLContext sslContext(KeyStore keyStore, char[] pass) throws GeneralSecurityException {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, pass);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom lets the provider use its default source.
        context.init(keyManagers.getKeyManagers(), new TrustManager[]{TRUST_ALL}, null);
        return context;
    }

    /**
     * SHA-256 over the client's RSA modulus and exponent, the server's, and the code's nonce.
     */
    public static byte[] secret(Certificate client, Certificate server, byte[] nonce) throws GeneralSecurityException {
        RSAPublicKey clientKey = (RSAPublicKey) client.getPublicKey();
        RSAPublicKey serverKey = (RSAPublicKey) server.getPublicKey();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The order is fixed: client modulus and exponent, then the server's, then the nonce; any
        // other order gives a different digest. Both casts above throw ClassCastException for
        // non-RSA keys.
        digest.update(unsigned(clientKey.getModulus()));
        digest.update(unsigned(clientKey.getPublicExponent()));
        digest.update(unsigned(serverKey.getModulus()));
        digest.update(unsigned(serverKey.getPublicExponent()));
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray is two's complement and adds a 0x00 byte when the top bit is set; for
        // example, a 2048-bit modulus comes back as 257 bytes and is cut to 256, while a lone 0
        // stays one byte.
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
