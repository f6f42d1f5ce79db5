// Stand-in for the Kuaishou ad SDK: an ad request: the placement id, the width and how many ads.
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private int width;
    private int adNum = 1;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() { return posId; }

    public int getWidth() { return width; }

    public int getAdNum() { return adNum; }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
