// Stand-in for the TopOn ad SDK's DeviceInfoCallback: receives the test-mode device info (never called here).
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
