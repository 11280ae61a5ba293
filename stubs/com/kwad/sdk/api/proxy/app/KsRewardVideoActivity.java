// Stand-in for the Kuaishou ad SDK's KsRewardVideoActivity: the host activity type the app checks with instanceof.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
