// Stand-in for a Fire TV stick, serving on this machine: it answers SSDP M-SEARCH, serves its UPnP
// device description, the HTTP remote API the app's FireTvService calls and the DIAL launch openTv
// makes. It prints (and keeps in received) what it gets and the PIN it shows.
package devices.firetv;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Running the constructor starts one HTTP server per port and a daemon thread for SSDP searches,
 * and stop() closes them all. A caller must first POST to the PIN display path and then send that
 * PIN to the verify path, which clears the PIN and returns a fresh token. Every later remote,
 * text, app or app-list call needs that token in the x-client-token header. Tokens are kept for
 * the life of the object and never expire.
 */
public final class FireTvStandIn {
    private static final String DIAL_TYPE = "urn:dial-multiscreen-org:service:dial:1";
    private static final String DESCRIPTION = "<?xml version=\"1.0\"?>\n"
            + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
            + "  <specVersion><major>1</major><minor>0</minor></specVersion>\n"
            + "  <device>\n"
            + "    <deviceType>urn:schemas-upnp-org:device:tvdevice:1</deviceType>\n"
            + "    <friendlyName>Fire TV stand-in</friendlyName>\n"
            + "    <manufacturer>Amazon</manufacturer>\n"
            + "    <modelName>AFTSS</modelName>\n"
            + "    <UDN>uuid:5f9ec1b3-ed59-4c9a-9e0f-f1a7e3c0d2aa</UDN>\n"
            + "    <serviceList><service>\n"
            + "      <serviceType>" + DIAL_TYPE + "</serviceType>\n"
            + "      <serviceId>urn:dial-multiscreen-org:serviceId:dial</serviceId>\n"
            + "      <controlURL>/apps</controlURL><eventSubURL/><SCPDURL>/dial.xml</SCPDURL>\n"
            + "    </service></serviceList>\n"
            + "  </device>\n"
            + "</root>\n";
    /** A 1x1 PNG served as every app icon. */
    private static final String ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    private static final String[][] APPS = {
            {"com.netflix.ninja", "Netflix"},
            {"com.google.android.youtube.tv", "YouTube"},
            {"com.amazon.avod", "Prime Video"},
    };

    /** Everything the TV got, in order, e.g. "remote: home", "text: hello", "openApp: com.netflix.ninja". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<HttpServer> servers = new ArrayList<>();
    private final DatagramSocket ssdp;
    private volatile String pin;

    /** Port 0 picks a free port. The description is served on the first HTTP port; all serve the same calls. */
    public FireTvStandIn(int ssdpPort, int... httpPorts) throws IOException {
        for (int port : httpPorts) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
        ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ssdpPort));
        Thread thread = new Thread(this::answerSearches, "firetv-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Args: ssdpPort apiPort dialPort (defaults 1901 8080 8009). */
    public static void main(String[] args) throws IOException {
        FireTvStandIn tv = new FireTvStandIn(arg(args, 0, 1901), arg(args, 1, 8080), arg(args, 2, 8009));
        System.out.println("Fire TV stand-in: SSDP on 127.0.0.1:" + tv.getSsdpPort() + ", HTTP on 127.0.0.1:"
                + arg(args, 1, 8080) + " and " + arg(args, 2, 8009));
    }

    private static int arg(String[] args, int index, int fallback) {
        return args.length > index ? Integer.parseInt(args[index]) : fallback;
    }

    public int getSsdpPort() {
        return ssdp.getLocalPort();
    }

    public int getHttpPort() {
        return servers.get(0).getAddress().getPort();
    }

    /** The PIN on the TV screen, null when none is shown. */
    public String getPin() {
        return pin;
    }

    public void stop() {
        ssdp.close();
        servers.forEach(server -> server.stop(0));
    }

    private void log(String line) {
        received.add(line);
        System.out.println(line);
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH") || !(request.contains(DIAL_TYPE) || request.contains("ssdp:all"))) {
                    continue;
                }
                log("M-SEARCH from " + packet.getSocketAddress());
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: " + DIAL_TYPE
                        + "\r\nUSN: uuid:5f9ec1b3-ed59-4c9a-9e0f-f1a7e3c0d2aa::" + DIAL_TYPE
                        + "\r\nLOCATION: http://127.0.0.1:" + getHttpPort() + "/description.xml\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!ssdp.isClosed()) e.printStackTrace();
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst("x-client-token");
        if (path.equals("/description.xml")) {
            exchange.getResponseHeaders().set("Application-URL", "http://127.0.0.1:" + getHttpPort() + "/apps/");
            reply(exchange, 200, "text/xml", DESCRIPTION);
        } else if (path.equals("/apps/FireTVRemote")) {
            log("openTv: DIAL launch FireTVRemote");
            // The DIAL launch gets 201 with no body and no LOCATION header, whatever the method or
            // request body. DIAL servers name the running instance in that header.
            reply(exchange, 201, "text/plain", "");
        } else if (path.equals("/v1/FireTV/pin/display")) {
            pin = String.format("%04d", random.nextInt(10000));
            log("pinDisplay: PIN " + pin + " shown for " + field(body, "friendlyName"));
            replyDescription(exchange, "OK");
        } else if (path.equals("/v1/FireTV/pin/verify")) {
            String given = field(body, "pin");
            String shown = pin;
            if (shown != null && shown.equals(given)) {
                pin = null;
                String newToken = UUID.randomUUID().toString();
                tokens.add(newToken);
                log("pinVerify: " + given + " accepted");
                replyDescription(exchange, newToken);
            } else {
                log("pinVerify: " + given + " rejected");
                replyDescription(exchange, "");
            }
        } else if (path.startsWith("/icons/")) {
            // App icons are plain images, fetched without the client token.
            byte[] png = Base64.getDecoder().decode(ICON);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        } else if (token == null || !tokens.contains(token)) {
            log("unauthorized: " + path);
            reply(exchange, 401, "application/json", "{}");
        } else if (path.equals("/v1/FireTV")) {
            // Any action value is accepted and logged, and the reply is always OK.
            log("remote: " + query(exchange, "action"));
            replyDescription(exchange, "OK");
        } else if (path.equals("/v1/FireTV/text")) {
            log("text: " + field(body, "text"));
            replyDescription(exchange, "OK");
        } else if (path.startsWith("/v1/FireTV/app/")) {
            log("openApp: " + path.substring("/v1/FireTV/app/".length()));
            replyDescription(exchange, "OK");
        } else if (path.equals("/v1/FireTV/apps")) {
            log("getApps");
            List<Map<String, Object>> apps = new ArrayList<>();
            for (String[] app : APPS) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("appId", app[0]);
                json.put("name", app[1]);
                json.put("iconArtSmallUri", "http://127.0.0.1:" + getHttpPort() + "/icons/" + app[0] + ".png");
                json.put("isInstalled", true);
                apps.add(json);
            }
            reply(exchange, 200, "application/json", gson.toJson(apps));
        } else {
            reply(exchange, 404, "text/plain", "");
        }
    }

    private String field(String json, String name) {
        JsonObject object = gson.fromJson(json, JsonObject.class);
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null : object.get(name).getAsString();
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
        }
        return null;
    }

    private void replyDescription(HttpExchange exchange, String description) throws IOException {
        reply(exchange, 200, "application/json", gson.toJson(Collections.singletonMap("description", description)));
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
