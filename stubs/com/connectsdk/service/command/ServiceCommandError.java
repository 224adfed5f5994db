// Stand-in for ConnectSDK's ServiceCommandError: the error a failed discovery reports.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    public ServiceCommandError(String message) {
        super(message);
    }
}
