// Stand-in for ConnectSDK's ConnectableDevice: a TV found by discovery, with what its SSDP answer
// and device description told.
package com.connectsdk.device;

public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final String manufacturer;
    private final String modelName;
    private final String serviceId;

    public ConnectableDevice(String ipAddress, String friendlyName, String manufacturer, String modelName, String serviceId) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.serviceId = serviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModelName() {
        return modelName;
    }

    /** The ids of the services found on the device, joined by ", " (e.g. "DIAL" or "DIAL, DLNA"). */
    public String getServiceId() {
        return serviceId;
    }
}
