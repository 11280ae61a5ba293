// Stand-in for the Kuaishou ad SDK's KsScene: an ad request description and its Builder. Nothing is stored.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {

        public Builder adNum(int adNum) {
            return this;
        }
    }
}
