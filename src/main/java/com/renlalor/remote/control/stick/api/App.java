/*
 * Gson data holder for one app entry, mapping the JSON keys appId, iconArtSmallUri, isInstalled
 * and name to fields with plain getters and setters.
 */
package com.renlalor.remote.control.stick.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class App {
    @Expose
    @SerializedName("appId")
    private String appId;
    @Expose
    @SerializedName("iconArtSmallUri")
    private String iconArtSmallUri;
    /**
     * Boxed Boolean, so it stays null when the key is absent and callers unboxing it must check
     * first.
     */
    @Expose
    @SerializedName("isInstalled")
    private Boolean isInstalled;
    @Expose
    @SerializedName("name")
    private String name;

    public String getAppId() {
        return appId;
    }

    public String getIconArtSmallUri() {
        return iconArtSmallUri;
    }

    public Boolean getIsInstalled() {
        return isInstalled;
    }

    public String getName() {
        return name;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIconArtSmallUri(String iconArtSmallUri) {
        this.iconArtSmallUri = iconArtSmallUri;
    }

    public void setIsInstalled(Boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public void setName(String name) {
        this.name = name;
    }

}
