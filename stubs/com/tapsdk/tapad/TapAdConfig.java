/*
 * Stand-in for the TapAd ad SDK's configuration (the SDK is not served here): holds what
 * HomeLogActivity sets through the builder.
 */
package com.tapsdk.tapad;

public class TapAdConfig {
    final long mediaId;
    final String mediaName;
    final String mediaKey;
    final String mediaVersion;
    final String gameChannel;
    final TapAdCustomController customController;
    final boolean debug;

    private TapAdConfig(Builder builder) {
        mediaId = builder.mediaId;
        mediaName = builder.mediaName;
        mediaKey = builder.mediaKey;
        mediaVersion = builder.mediaVersion;
        gameChannel = builder.gameChannel;
        customController = builder.customController;
        debug = builder.debug;
    }

    public static class Builder {
        private long mediaId;
        private String mediaName;
        private String mediaKey;
        private String mediaVersion;
        private String gameChannel;
        private TapAdCustomController customController;
        private boolean debug;

        public Builder withMediaId(long mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder withMediaName(String mediaName) {
            this.mediaName = mediaName;
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            this.mediaKey = mediaKey;
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            this.mediaVersion = mediaVersion;
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            this.gameChannel = gameChannel;
            return this;
        }

        public Builder withCustomController(TapAdCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TapAdConfig build() {
            return new TapAdConfig(this);
        }
    }
}
