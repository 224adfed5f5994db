/*
 * Holds one process-wide, eagerly built instance with the service name, client name and keystore
 * pass, each replaceable by a setter. The getter hands out the stored pass array itself, so
 * editing its chars changes the value every later caller reads.
 */
package com.renlalor.remote.control.stick.kunal52;

/**
 * The one set of values every AndroidRemoteTv shares: the service and client names sent when
 * pairing, and the pass of the keystore holding the client certificate.
 */
public class AndroidRemoteContext {

    private static final AndroidRemoteContext INSTANCE = new AndroidRemoteContext();

    private String serviceName = "atvremote";
    private String clientName = "Remote Control";
    /**
     * A PKCS12 keystore already written under one pass fails to load under another.
     */
    private char[] keyStorePass = "atvremote".toCharArray();

    private AndroidRemoteContext() {
    }

    public static AndroidRemoteContext getInstance() {
        return INSTANCE;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public char[] getKeyStorePass() {
        return keyStorePass;
    }

    public void setKeyStorePass(char[] keyStorePass) {
        this.keyStorePass = keyStorePass;
    }
}
