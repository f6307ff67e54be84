// Stand-in for the Audience Network SDK's AdInternalSettings: keeps the test device hashes.
package com.facebook.ads.internal.settings;

import java.util.ArrayList;
import java.util.List;

public class AdInternalSettings {

    public static final List<String> testDevices = new ArrayList<String>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
