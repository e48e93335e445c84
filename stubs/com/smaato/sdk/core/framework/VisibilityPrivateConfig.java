// Stand-in for Smaato SDK type com.smaato.sdk.core.framework.VisibilityPrivateConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.framework;

public interface VisibilityPrivateConfig {
    public static class Builder {
        private double visibilityRatio;
        private long visibilityTimeMillis;

        public Builder visibilityRatio(double ratio) {
            this.visibilityRatio = ratio;
            return this;
        }

        public Builder visibilityTimeMillis(long millis) {
            this.visibilityTimeMillis = millis;
            return this;
        }

        public VisibilityPrivateConfig build() {
            final double ratio = visibilityRatio;
            final long millis = visibilityTimeMillis;
            return new VisibilityPrivateConfig() {
                @Override
                public Object getVisibilityTimeMillis() {
                    return millis;
                }

                @Override
                public Object getVisibilityRatio() {
                    return ratio;
                }
            };
        }
    }

    Object getVisibilityTimeMillis();

    Object getVisibilityRatio();
}
