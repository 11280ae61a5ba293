// Stand-in for the Kuaishou ad SDK's KsScene: an ad request description and its Builder. Only the
// position id is stored.
package com.kwad.sdk.api;

public class KsScene {

    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }

        public Builder adNum(int adNum) {
            return this;
        }
    }
}
