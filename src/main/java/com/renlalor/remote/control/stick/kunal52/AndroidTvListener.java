/*
 * Callbacks come in the order onSessionCreated, onSecretRequested, onPaired, onConnectingToRemote,
 * onConnected and finally onDisconnect, with onError or onFailed ending the sequence early.
 */
package com.renlalor.remote.control.stick.kunal52;

/**
 * Steps of AndroidRemoteTv.connect, called on the connection's own thread. onError carries the
 * TV's refusal or a wrong code; onFailed means the TV could not be reached or dropped the
 * connection before the remote channel was up.
 */
public interface AndroidTvListener {

    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);

    void onFailed();
}
