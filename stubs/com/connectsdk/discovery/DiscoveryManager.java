// Stand-in for ConnectSDK's DiscoveryManager: finds TVs over SSDP (M-SEARCH, then the device
// description XML at each answer's LOCATION) and reports them to its listeners on the main thread.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

public class DiscoveryManager {
    /** Where M-SEARCH goes: host:port, several joined by ','. Runs and tests point it at this machine. */
    public static final String SEARCH_TARGET_PROPERTY = "connectsdk.ssdp.target";
    private static final String DEFAULT_SEARCH_TARGET = "239.255.255.250:1900";
    private static final int RESEND_MS = 2000;

    public enum PairingLevel {
        ON
    }

    private static DiscoveryManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<DiscoveryManagerListener> listeners = new CopyOnWriteArraySet<>();
    /** Service id -> the UPnP device or service type that marks it (searched for and read from the description). */
    private final Map<String, String> serviceTypes = new LinkedHashMap<>();
    private DatagramSocket socket;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public synchronized void registerDefaultDeviceTypes() {
        // Registers only DIAL and DLNA, matched by UPnP type; the library's defaults cover many
        // more TV platforms.
        serviceTypes.put("DIAL", "urn:dial-multiscreen-org:service:dial:1");
        serviceTypes.put("DLNA", "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    /** The app pairs on its own PIN screens, so the level changes nothing here. */
    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        // A listener added mid-search hears only devices found after it; the library first replays
        // the devices it already knows to the new listener.
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Starts a fresh search: every device answering it is reported once, until stop(). */
    public synchronized void start() {
        if (socket != null) return;
        Map<String, String> services = new LinkedHashMap<>(serviceTypes);
        try {
            DatagramSocket s = new DatagramSocket();
            s.setSoTimeout(RESEND_MS);
            socket = s;
            new Thread(() -> search(s, services), "ssdp-search").start();
        } catch (Exception e) {
            fail(e);
        }
    }

    public synchronized void stop() {
        if (socket == null) return;
        socket.close();
        socket = null;
    }

    private synchronized boolean isSearching(DatagramSocket s) {
        return socket == s;
    }

    private void search(DatagramSocket s, Map<String, String> services) {
        Set<String> locations = new HashSet<>();
        byte[] buffer = new byte[4096];
        try {
            sendSearch(s, services);
            while (isSearching(s)) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    s.receive(packet);
                } catch (SocketTimeoutException e) {
                    sendSearch(s, services);
                    continue;
                }
                String location = header(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location == null || !locations.add(location)) continue;
                ConnectableDevice device = describe(packet.getAddress().getHostAddress(), location, services);
                // Devices are only ever added; none is reported updated or removed, unlike the
                // library, which also calls onDeviceUpdated and onDeviceRemoved.
                if (device != null) post(s, l -> l.onDeviceAdded(this, device));
            }
        } catch (Exception e) {
            synchronized (this) {
                if (socket != s) return;
                s.close();
                socket = null;
            }
            fail(e);
        }
    }

    private void fail(Exception e) {
        mainHandler.post(() -> listeners.forEach(l -> l.onDiscoveryFailed(this, new ServiceCommandError(e.getMessage()))));
    }

    private void sendSearch(DatagramSocket s, Map<String, String> services) throws Exception {
        for (String target : System.getProperty(SEARCH_TARGET_PROPERTY, DEFAULT_SEARCH_TARGET).split(",")) {
            String hostPort = target.trim();
            int colon = hostPort.lastIndexOf(':');
            InetAddress host = InetAddress.getByName(hostPort.substring(0, colon));
            int port = Integer.parseInt(hostPort.substring(colon + 1));
            for (String type : services.values()) {
                byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + hostPort + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                        + type + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(message, message.length, host, port));
            }
        }
    }

    private static String header(String response, String name) {
        for (String line : response.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    /** Reads the UPnP device description; null when it can't be read or names no registered service. */
    private static ConnectableDevice describe(String ipAddress, String location, Map<String, String> services) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(RESEND_MS);
            connection.setReadTimeout(RESEND_MS);
            Document doc;
            try (InputStream in = connection.getInputStream()) {
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            } finally {
                connection.disconnect();
            }
            Set<String> types = new HashSet<>();
            for (String tag : new String[]{"deviceType", "serviceType"}) {
                NodeList nodes = doc.getElementsByTagName(tag);
                for (int i = 0; i < nodes.getLength(); i++) types.add(nodes.item(i).getTextContent().trim());
            }
            StringJoiner ids = new StringJoiner(", ");
            services.forEach((id, type) -> {
                if (types.contains(type)) ids.add(id);
            });
            if (ids.length() == 0) return null;
            return new ConnectableDevice(ipAddress, text(doc, "friendlyName"), text(doc, "manufacturer"),
                    text(doc, "modelName"), ids.toString());
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private void post(DatagramSocket s, Consumer<DiscoveryManagerListener> call) {
        mainHandler.post(() -> {
            if (isSearching(s)) listeners.forEach(call);
        });
    }
}
