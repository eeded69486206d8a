package io.rx_cache2.internal;

/**
 * Stand-in for RxCache: only its builder's setting that GlobalConfiguration makes; nothing in the
 * app caches through it.
 */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public a_3 a(boolean useExpiredData) {
            useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
