/*
 * Holds one app's package name and display label on top of the AppJunkBase data, with Gson JSON
 * key names and a copy constructor.
 */
package com.zaldelix.clean.appjunk;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public class AppJunkInfo extends AppJunkBase {

    @SerializedName(value = "package_name")
    @NotNull
    private String packageName;

    @SerializedName(value = "label")
    @NotNull
    private String label;

    /**
     * Empty strings rather than null keep the NotNull contract until Gson or a setter fills them.
     */
    public AppJunkInfo() {
        this.packageName = "";
        this.label = "";
    }

    public final void setLabel(@NotNull String value) {
        this.label = value;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * This class reports a fixed score of zero.
     */
    @Override
    public int getScore() {
        return 0;
    }

    public final void setPackageName(@NotNull String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "AppJunkInfo{packageName='" + this.packageName + "', label='" + this.label + "'}\n" + super.toString();
    }


    /**
     * Copies the inherited state first, then both strings.
     */
    public AppJunkInfo(@NotNull AppJunkInfo other) {
        super(other);
        this.packageName = other.packageName;
        this.label = other.label;
    }
}
