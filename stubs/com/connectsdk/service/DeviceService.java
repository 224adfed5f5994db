// Stand-in for ConnectSDK's DeviceService: only the pairing type the device listener names.
package com.connectsdk.service;

public class DeviceService {
    /**
     * Has no constants, unlike ConnectSDK's PairingType, which has values such as NONE and
     * PIN_CODE.
     */
    public enum PairingType {
    }
}
