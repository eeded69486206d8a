package com.evvotix.winlipstick4.app;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;

import com.jess.arms.base.a.e;

/**
 * Application lifecycle hooks registered from GlobalConfiguration; only the a(Application) hook
 * does any work.
 */
public class AppLifecycleHandler implements e {
    @Override
    public void a(@NonNull Context base) {
    }

    @Override
    public void a(@NonNull Application application) {
        com.jess.arms.utils.ArmsUtils.a(application).i().a("keep=", null);

        com.jess.arms.utils.ArmsUtils.a(application).b().a((handler, message) -> AppLifecycleHandler.handleMessage(handler, message));
    }

    @Override
    public void b(@NonNull Application application) {
    }

    private static void handleMessage(com.jess.arms.b.d handler, Message message) {
        int what = message.what;
    }
}
