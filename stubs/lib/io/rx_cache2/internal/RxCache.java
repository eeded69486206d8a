package io.rx_cache2.internal;

/**
 * Stand-in for RxCache: only its builder's setting that GlobalConfiguration makes; nothing in the
 * app caches through it.
 */
public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
