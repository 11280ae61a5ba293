// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.ExpandCallback, written from its one
// implementer (TrashClearSDKHelper2): TrashClearSDKHelper calls reSpitData() when its category
// lists were rebuilt (scan or clear) and refreshData() when only selections changed.
package com.dratetor.cleandroid.sdk;

public interface ExpandCallback {
    void reSpitData();

    void refreshData();
}
