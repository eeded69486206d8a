/*
 * Hooks the app framework calls at application start and stop. onCreate puts a "keep=" entry with
 * a null value into the app component's shared extras map. It then routes every message that
 * AppManager handles to handleMessage, which reads the message's what code.
 */
package com.evvotix.winlipstick4.app;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

/**
 * Application lifecycle hooks registered from GlobalConfiguration; only the onCreate hook
 * does any work.
 */
public class AppLifecycleHandler implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        ArmsUtils.obtainAppComponentFromContext(application).extras().put("keep=", null);

        // The method reference matches the listener's (AppManager, Message) signature, so no
        // adapter object is needed.
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(AppLifecycleHandler::handleMessage);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    private static void handleMessage(AppManager handler, Message message) {
        int what = message.what;
    }
}
