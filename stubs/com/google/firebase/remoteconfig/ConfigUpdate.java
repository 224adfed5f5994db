// Stand-in for Firebase Remote Config's ConfigUpdate (a realtime update; none arrives here).
package com.google.firebase.remoteconfig;

/**
 * Has no getUpdatedKeys, unlike Firebase's ConfigUpdate.
 */
public final class ConfigUpdate {
}
