// Stand-in for AndroidEventBus's ThreadMode: only MAIN (deliver on the main thread) is used.
package org.simple.eventbus;

public enum ThreadMode {
    /**
     * The library also defines POST and ASYNC.
     */
    MAIN
}
