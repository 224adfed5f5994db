// Stand-in for an Android TV device: the pairing ("polo") and remote ports over TLS that the app's
// kunal52 client speaks, and an SSDP answer whose device description names an Android TV, all on
// localhost. It prints the code it shows and every key and app link it receives.
package devices.androidtv;

import com.renlalor.remote.control.stick.kunal52.AndroidRemoteTv;
import com.renlalor.remote.control.stick.kunal52.PairingCrypto;
import com.renlalor.remote.control.stick.kunal52.pairing.Polo;
import com.renlalor.remote.control.stick.kunal52.remote.Remotemessage;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;

public class AndroidTvStandIn implements Closeable {

    public static final String SSDP_PORT_PROPERTY = "androidtv.ssdp.port";
    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final char[] PASS = "standin".toCharArray();
    private static final int FEATURES = 622;

    private final List<String> lines = new CopyOnWriteArrayList<>();
    private final Set<PublicKey> paired = ConcurrentHashMap.newKeySet();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final String udn = "uuid:" + UUID.randomUUID();
    private final Certificate certificate;
    private final SSLServerSocket pairingServer;
    private final SSLServerSocket remoteServer;
    private final DatagramSocket ssdp;
    private final HttpServer description;
    private volatile String code;
    private volatile boolean digitsOnly;

    /**
     * Serves on 127.0.0.1; a port of 0 takes a free one (see the getters).
     */
    public AndroidTvStandIn(int pairingPort, int remotePort, int ssdpPort) throws Exception {
        KeyStore keyStore = PairingCrypto.create("Android TV stand-in", PASS);
        certificate = keyStore.getCertificate(PairingCrypto.ALIAS);
        SSLServerSocketFactory factory = PairingCrypto.sslContext(keyStore, PASS).getServerSocketFactory();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Bound to the loopback address only, so only clients on the same machine reach it, where
        // a TV listens on its network address.
        pairingServer = (SSLServerSocket) factory.createServerSocket(pairingPort, 50, loopback);
        remoteServer = (SSLServerSocket) factory.createServerSocket(remotePort, 50, loopback);
        pairingServer.setNeedClientAuth(true);
        remoteServer.setNeedClientAuth(true);
        description = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        description.createContext("/description.xml", exchange -> {
            byte[] body = descriptionXml().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        description.start();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        daemon(() -> accept(pairingServer, true));
        daemon(() -> accept(remoteServer, false));
        daemon(this::answerSearches);
    }

    public static void main(String[] args) throws Exception {
        AndroidTvStandIn tv = new AndroidTvStandIn(Integer.getInteger(AndroidRemoteTv.PAIRING_PORT_PROPERTY, 6467),
                Integer.getInteger(AndroidRemoteTv.REMOTE_PORT_PROPERTY, 6466), Integer.getInteger(SSDP_PORT_PROPERTY, 1901));
        System.out.println("Android TV stand-in: pairing " + tv.getPairingPort() + ", remote " + tv.getRemotePort()
                + ", ssdp " + tv.getSsdpPort());
        Thread.currentThread().join();
    }

    public int getPairingPort() {
        return pairingServer.getLocalPort();
    }

    public int getRemotePort() {
        return remoteServer.getLocalPort();
    }

    public int getSsdpPort() {
        return ssdp.getLocalPort();
    }

    /**
     * The code shown by the last pairing, null before any.
     */
    public String getCode() {
        return code;
    }

    /**
     * True makes the next codes digits only, as a TV's code now and then is (for a test).
     */
    public void setDigitsOnly(boolean digitsOnly) {
        this.digitsOnly = digitsOnly;
    }

    /**
     * Everything printed so far: "pairing request: client (service)", "code: ..", "paired",
     * "bad secret", "remote connected", "key: KEYCODE_HOME SHORT", "app link: ..".
     */
    public List<String> getLines() {
        return lines;
    }

    /**
     * The first printed line starting with prefix, waiting up to timeoutMillis; null if none.
     */
    public String awaitLine(String prefix, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            for (String line : lines) {
                if (line.startsWith(prefix)) return line;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Stops serving and drops every open connection.
     */
    @Override
    public void close() throws IOException {
        pairingServer.close();
        remoteServer.close();
        ssdp.close();
        description.stop(0);
        for (Socket socket : connections) socket.close();
    }

    private void print(String line) {
        System.out.println(line);
        lines.add(line);
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "AndroidTvStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept(ServerSocket server, boolean pairing) {
        while (!server.isClosed()) {
            try {
                SSLSocket socket = (SSLSocket) server.accept();
                connections.add(socket);
                daemon(() -> {
                    try (socket) {
                        if (pairing) pair(socket);
                        else remote(socket);
                    } catch (Exception e) {
                        // The client went away.
                    } finally {
                        connections.remove(socket);
                    }
                });
            } catch (IOException e) {
                // Closed.
            }
        }
    }

    private void pair(SSLSocket socket) throws Exception {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        Certificate client = socket.getSession().getPeerCertificates()[0];
        byte[] expected = null;
        Polo.PairingMessage message;
        while ((message = Polo.PairingMessage.parseDelimitedFrom(in)) != null) {
            Polo.PairingMessage.Builder answer = Polo.PairingMessage.newBuilder().setProtocolVersion(2)
                    .setStatus(Polo.PairingMessage.Status.STATUS_OK);
            if (message.hasPairingRequest()) {
                print("pairing request: " + message.getPairingRequest().getClientName() + " ("
                        + message.getPairingRequest().getServiceName() + ")");
                answer.setPairingRequestAck(Polo.PairingRequestAck.newBuilder().setServerName("Android TV"));
            } else if (message.hasPairingOption()) {
                answer.setPairingOption(Polo.PairingOption.newBuilder().addInputEncodings(Polo.PairingEncoding.newBuilder()
                                .setType(Polo.PairingEncoding.EncodingType.ENCODING_TYPE_HEXADECIMAL).setSymbolLength(6))
                        .setPreferredRole(Polo.RoleType.ROLE_TYPE_INPUT));
            } else if (message.hasPairingConfiguration()) {
                expected = showCode(client);
                answer.setPairingConfigurationAck(Polo.PairingConfigurationAck.getDefaultInstance());
            } else if (message.hasPairingSecret() && expected != null
                    && Arrays.equals(expected, message.getPairingSecret().getSecret().toByteArray())) {
                paired.add(client.getPublicKey());
                print("paired");
                answer.setPairingSecretAck(Polo.PairingSecretAck.newBuilder().setSecret(message.getPairingSecret().getSecret()));
            } else if (message.hasPairingSecret()) {
                print("bad secret");
                answer.setStatus(Polo.PairingMessage.Status.STATUS_BAD_SECRET);
            } else {
                answer.setStatus(Polo.PairingMessage.Status.STATUS_ERROR);
            }
            answer.build().writeDelimitedTo(out);
            out.flush();
        }
    }

    /**
     * Draws a nonce, prints the code (check byte + nonce) and returns the secret it stands for.
     * With digitsOnly, nonces are drawn until the code is digits only.
     */
    private byte[] showCode(Certificate client) throws Exception {
        byte[] nonce = new byte[2];
        byte[] secret;
        String shown;
        do {
            random.nextBytes(nonce);
            secret = PairingCrypto.secret(client, certificate, nonce);
            shown = String.format("%02X%02X%02X", secret[0] & 0xFF, nonce[0] & 0xFF, nonce[1] & 0xFF);
        } while (digitsOnly && !shown.matches("\\d+"));
        code = shown;
        print("code: " + shown);
        return secret;
    }

    private void remote(SSLSocket socket) throws Exception {
        if (!paired.contains(socket.getSession().getPeerCertificates()[0].getPublicKey())) {
            print("remote: unpaired client refused");
            return;
        }
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        send(out, Remotemessage.RemoteMessage.newBuilder().setRemoteConfigure(Remotemessage.RemoteConfigure.newBuilder()
                .setCode1(FEATURES).setDeviceInfo(Remotemessage.RemoteDeviceInfo.newBuilder()
                        .setModel("Android TV").setVendor("Google"))).build());
        Remotemessage.RemoteMessage message;
        // Only configure, set-active, key-inject and app-link messages are acted on; any other
        // message is read and ignored. Nothing is sent unasked, so there are no ping requests or
        // power and volume reports of the kind a TV sends.
        while ((message = Remotemessage.RemoteMessage.parseDelimitedFrom(in)) != null) {
            if (message.hasRemoteConfigure()) {
                send(out, Remotemessage.RemoteMessage.newBuilder().setRemoteSetActive(
                        Remotemessage.RemoteSetActive.newBuilder().setActive(FEATURES)).build());
            } else if (message.hasRemoteSetActive()) {
                print("remote connected");
            } else if (message.hasRemoteKeyInject()) {
                Remotemessage.RemoteKeyInject key = message.getRemoteKeyInject();
                print("key: " + key.getKeyCode() + " " + key.getDirection());
            } else if (message.hasRemoteAppLinkLaunchRequest()) {
                print("app link: " + message.getRemoteAppLinkLaunchRequest().getAppLink());
            }
        }
    }

    private static void send(OutputStream out, Remotemessage.RemoteMessage message) throws IOException {
        message.writeDelimitedTo(out);
        out.flush();
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH")) continue;
                String st = "";
                for (String line : request.split("\r\n")) {
                    if (line.regionMatches(true, 0, "ST:", 0, 3)) st = line.substring(3).trim();
                }
                // For ssdp:all a UPnP device answers once for its root device, once for each
                // device and once for each service. Here a single answer, typed as the
                // MediaRenderer, goes out, and it is sent at once instead of after a random delay
                // of up to the search's MX seconds.
                if (st.equals("ssdp:all")) st = DEVICE_TYPE;
                else if (!st.equals(DEVICE_TYPE) && !st.equals("upnp:rootdevice")) continue;
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://127.0.0.1:" + description.getAddress().getPort() + "/description.xml\r\n"
                        + "SERVER: Linux UPnP/1.0 AndroidTvStandIn/1.0\r\nST: " + st + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // Closed.
            }
        }
    }

    private String descriptionXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "<device>\n"
                + "<deviceType>" + DEVICE_TYPE + "</deviceType>\n"
                + "<friendlyName>Android TV</friendlyName>\n"
                + "<manufacturer>Google</manufacturer>\n"
                + "<modelName>Android TV</modelName>\n"
                + "<UDN>" + udn + "</UDN>\n"
                + "<serviceList><service>"
                + "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                + "</service></serviceList>\n"
                + "</device>\n"
                + "</root>\n";
    }
}
