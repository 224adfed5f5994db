/*
 * Runs a whole Android TV remote session on one background thread. It loads or creates the client
 * keystore, pairs over TLS, then reads the remote channel until the TV closes it. Pairing blocks
 * on the secrets queue until sendSecret supplies the code. After the TV's first set-active
 * message, the channel's stream is published in remoteOut for the send methods, which share a lock
 * with the reader's replies. Every outcome reaches the listener: onError, onFailed or
 * onDisconnect.
 */
package com.renlalor.remote.control.stick.kunal52;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.renlalor.remote.control.stick.BaseAndroidRemoteTv;
import com.renlalor.remote.control.stick.BuildConfig;
import com.renlalor.remote.control.stick.kunal52.pairing.Polo;
import com.renlalor.remote.control.stick.kunal52.remote.Remotemessage;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Pairs with an Android TV over TLS on its pairing port, then keeps its remote channel open to
 * send keys and app links. The client certificate is kept in a keystore in the app's files dir.
 */
public class AndroidRemoteTv extends BaseAndroidRemoteTv {

    /**
     * Both ports are read as system properties through Integer.getInteger, so an unset or
     * non-numeric value falls back to 6467 for pairing and 6466 for the remote channel.
     */
    public static final String PAIRING_PORT_PROPERTY = "androidtv.pairing.port";
    public static final String REMOTE_PORT_PROPERTY = "androidtv.remote.port";
    private static final String KEYSTORE_FILE = "androidtv.keystore";
    /**
     * Six hex characters give three bytes: one check byte and a two-byte nonce.
     */
    private static final int CODE_LENGTH = 6;
    // The features a remote announces in its configure and set-active messages.
    private static final int FEATURES = 622;

    private final Context context;
    /**
     * The queue is unbounded, so sendSecret never blocks; pair clears it first so a code left from
     * an earlier attempt is not used.
     */
    private final BlockingQueue<String> secrets = new LinkedBlockingQueue<>();
    /**
     * Non-null only while a remote channel is live: set after the first set-active message and
     * cleared when the reader loop ends.
     */
    private volatile OutputStream remoteOut;

    public AndroidRemoteTv(Context context) {
        this.context = context;
    }

    /**
     * Pairs and connects on a thread of its own; the TV then shows a code and onSecretRequested
     * waits for sendSecret.
     */
    public void connect(String ip, AndroidTvListener listener) {
        // Each call starts a separate thread and pairing; it is a daemon thread, so it does not
        // hold the JVM open.
        Thread thread = new Thread(() -> run(ip, listener), "AndroidRemoteTv");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Hands the code shown on the TV to the waiting pairing; it does no network work itself.
     */
    public void sendSecret(String code) {
        secrets.add(code);
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) throws IOException {
        send(Remotemessage.RemoteMessage.newBuilder().setRemoteKeyInject(Remotemessage.RemoteKeyInject.newBuilder()
                .setKeyCode(keyCode).setDirection(direction)).build());
    }

    public void sendAppLinkCommand(String appLink) throws IOException {
        send(Remotemessage.RemoteMessage.newBuilder().setRemoteAppLinkLaunchRequest(
                Remotemessage.RemoteAppLinkLaunchRequest.newBuilder().setAppLink(appLink)).build());
    }

    private void send(Remotemessage.RemoteMessage message) throws IOException {
        // Read once, so the null check and the write use the same stream even if the reader thread
        // clears the field in between.
        OutputStream out = remoteOut;
        if (out == null) throw new IOException("Not connected");
        write(out, message);
    }

    private static void write(OutputStream out, MessageLite message) throws IOException {
        // Senders and the reader thread's replies lock the same stream, so two length-prefixed
        // messages never interleave their bytes.
        synchronized (out) {
            message.writeDelimitedTo(out);
            out.flush();
        }
    }

    private void run(String ip, AndroidTvListener listener) {
        SSLSocketFactory factory;
        try {
            KeyStore keyStore = PairingCrypto.loadOrCreate(new File(context.getFilesDir(), KEYSTORE_FILE), getKeyStorePass(), getClientName());
            factory = PairingCrypto.sslContext(keyStore, getKeyStorePass()).getSocketFactory();
            // A false result means the listener already got onError, so the method returns without
            // onFailed.
            if (!pair(factory, ip, keyStore.getCertificate(PairingCrypto.ALIAS), listener)) return;
        } catch (Exception e) {
            listener.onFailed();
            return;
        }
        listener.onPaired();
        listener.onConnectingToRemote();
        boolean connected = false;
        try (SSLSocket socket = open(factory, ip, REMOTE_PORT_PROPERTY, 6466)) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            Remotemessage.RemoteMessage message;
            // parseDelimitedFrom returns null at a clean end of stream, which ends the session the
            // same way as an IOException.
            while ((message = Remotemessage.RemoteMessage.parseDelimitedFrom(in)) != null) {
                if (message.hasRemoteConfigure()) {
                    write(out, Remotemessage.RemoteMessage.newBuilder().setRemoteConfigure(Remotemessage.RemoteConfigure.newBuilder()
                            .setCode1(FEATURES).setDeviceInfo(Remotemessage.RemoteDeviceInfo.newBuilder()
                                    .setModel(getClientName()).setVendor(getServiceName()).setUnknown1(1).setUnknown2("1")
                                    .setPackageName(context.getPackageName()).setAppVersion(BuildConfig.VERSION_NAME))).build());
                } else if (message.hasRemoteSetActive()) {
                    write(out, Remotemessage.RemoteMessage.newBuilder().setRemoteSetActive(
                            Remotemessage.RemoteSetActive.newBuilder().setActive(FEATURES)).build());
                    // Every set-active is answered, but only the first publishes the stream and
                    // calls onConnected.
                    if (!connected) {
                        connected = true;
                        remoteOut = out;
                        listener.onConnected();
                    }
                } else if (message.hasRemotePingRequest()) {
                    // Echoes the request's val1 back; messages of any other kind are read and
                    // ignored.
                    write(out, Remotemessage.RemoteMessage.newBuilder().setRemotePingResponse(Remotemessage.RemotePingResponse
                            .newBuilder().setVal1(message.getRemotePingRequest().getVal1())).build());
                }
            }
        } catch (IOException e) {
            // The TV dropped or refused the channel: reported below.
        } finally {
            remoteOut = null;
        }
        // connected records whether the stream was ever published; for example, a TV that closes
        // before set-active yields onFailed, not onDisconnect.
        if (connected) listener.onDisconnect();
        else listener.onFailed();
    }

    /**
     * Runs the pairing up to the TV's answer to the secret; false when it was refused (reported
     * through onError).
     */
    private boolean pair(SSLSocketFactory factory, String ip, Certificate clientCertificate, AndroidTvListener listener)
            throws IOException, GeneralSecurityException, InterruptedException {
        secrets.clear();
        try (SSLSocket socket = open(factory, ip, PAIRING_PORT_PROPERTY, 6467)) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            // The TV's leaf certificate; its RSA key goes into the secret hash.
            Certificate serverCertificate = socket.getSession().getPeerCertificates()[0];
            listener.onSessionCreated();
            Polo.PairingEncoding encoding = Polo.PairingEncoding.newBuilder()
                    .setType(Polo.PairingEncoding.EncodingType.ENCODING_TYPE_HEXADECIMAL).setSymbolLength(CODE_LENGTH).build();
            // Request, option and configuration each wait for an OK reply before the next is sent;
            // any other status ends pairing through answered.
            write(out, pairingMessage().setPairingRequest(Polo.PairingRequest.newBuilder()
                    .setServiceName(getServiceName()).setClientName(getClientName())).build());
            if (!answered(in, listener)) return false;
            write(out, pairingMessage().setPairingOption(Polo.PairingOption.newBuilder()
                    .addInputEncodings(encoding).setPreferredRole(Polo.RoleType.ROLE_TYPE_INPUT)).build());
            if (!answered(in, listener)) return false;
            write(out, pairingMessage().setPairingConfiguration(Polo.PairingConfiguration.newBuilder()
                    .setEncoding(encoding).setClientRole(Polo.RoleType.ROLE_TYPE_INPUT)).build());
            if (!answered(in, listener)) return false;
            listener.onSecretRequested();
            // Blocks this thread until sendSecret supplies a code; an interrupt surfaces as
            // InterruptedException and becomes onFailed in run.
            byte[] secret = secret(secrets.take(), clientCertificate, serverCertificate);
            // A code that fails the local check is never sent, so the TV gets no secret message
            // before the socket closes.
            if (secret == null) {
                listener.onError("Wrong code");
                return false;
            }
            write(out, pairingMessage().setPairingSecret(Polo.PairingSecret.newBuilder().setSecret(ByteString.copyFrom(secret))).build());
            return answered(in, listener);
        }
    }

    private static Polo.PairingMessage.Builder pairingMessage() {
        return Polo.PairingMessage.newBuilder().setProtocolVersion(2).setStatus(Polo.PairingMessage.Status.STATUS_OK);
    }

    private static boolean answered(InputStream in, AndroidTvListener listener) throws IOException {
        Polo.PairingMessage answer = Polo.PairingMessage.parseDelimitedFrom(in);
        // End of stream mid-pairing is thrown, not returned, so run reports it as onFailed rather
        // than onError.
        if (answer == null) throw new EOFException();
        if (answer.getStatus() == Polo.PairingMessage.Status.STATUS_OK) return true;
        listener.onError(answer.getStatus().name());
        return false;
    }

    /**
     * The code's first byte must match the secret's first byte; the rest is the nonce. Null when
     * the code is malformed or fails that check.
     */
    private static byte[] secret(String code, Certificate client, Certificate server) throws GeneralSecurityException {
        // Needs exactly six hex digits; upper and lower case both pass, and parseInt below accepts
        // either.
        if (code == null || !code.matches("[0-9a-fA-F]{" + CODE_LENGTH + "}")) return null;
        byte[] bytes = new byte[CODE_LENGTH / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Example: code 3F0A1B gives bytes 0x3F, 0x0A and 0x1B, so the nonce is 0x0A 0x1B and
            // the hash's first byte must equal 0x3F. Values above 0x7F become negative bytes, just
            // as the hash bytes do, so the comparison still matches.
            bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] nonce = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, nonce, 0, nonce.length);
        byte[] secret = PairingCrypto.secret(client, server, nonce);
        return secret[0] == bytes[0] ? secret : null;
    }

    private static SSLSocket open(SSLSocketFactory factory, String ip, String portProperty, int defaultPort) throws IOException {
        // createSocket connects right away, and startHandshake completes TLS before returning, so
        // peer certificates are ready and handshake failures surface here as IOException.
        SSLSocket socket = (SSLSocket) factory.createSocket(ip, Integer.getInteger(portProperty, defaultPort));
        socket.startHandshake();
        return socket;
    }
}
