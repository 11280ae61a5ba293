// Stand-in for the Pangle ad SDK's Stub_Standard_Portrait_Activity: the host activity type the app checks with instanceof.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
