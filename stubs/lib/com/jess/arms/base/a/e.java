package com.jess.arms.base.a;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the app framework's AppLifecycles hooks.
 */
public interface e {
    /** On attachBaseContext. */
    void a(Context base);

    /** On create. */
    void a(Application application);

    /** On terminate. */
    void b(Application application);
}
