// Stand-in for the Kuaishou ad SDK's AdInfo: type only, a cast target in the gathers.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
