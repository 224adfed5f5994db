/*
 * Gives subclasses name and key-store-password accessors backed by a context object instead of
 * fields of their own, so instances holding the same context see each other's changes.
 */
package com.renlalor.remote.control.stick;

import com.renlalor.remote.control.stick.kunal52.AndroidRemoteContext;

public abstract class BaseAndroidRemoteTv {

    /**
     * Taken from AndroidRemoteContext.getInstance() when the object is built and never replaced.
     */
    private final AndroidRemoteContext androidRemoteContext = AndroidRemoteContext.getInstance();

    public String getServiceName() {
        return androidRemoteContext.getServiceName();
    }

    public void setServiceName(String serviceName) {
        androidRemoteContext.setServiceName(serviceName);
    }

    public String getClientName() {
        return androidRemoteContext.getClientName();
    }

    public void setClientName(String clientName) {
        androidRemoteContext.setClientName(clientName);
    }

    public char[] getKeyStorePass() {
        return androidRemoteContext.getKeyStorePass();
    }

    /**
     * A null argument throws NullPointerException at toCharArray before the context is touched.
     */
    public void setKeyStorePass(String keyStorePass) {
        androidRemoteContext.setKeyStorePass(keyStorePass.toCharArray());
    }
}
