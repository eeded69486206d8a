// Stand-in for AndroidEventBus's EventBus: a process-wide bus delivering posted events, on the main
// thread, to the @Subscriber methods of registered objects whose parameter type accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                        && java.lang.reflect.Modifier.isPublic(m.getModifiers()) && !m.isBridge()
                        && !overridden(methods, m)) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    /** True when a subclass method with the same signature was already collected. */
    private static boolean overridden(List<Method> found, Method m) {
        for (Method f : found) {
            if (f.getName().equals(m.getName()) && f.getParameterTypes()[0] == m.getParameterTypes()[0]) return true;
        }
        return false;
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Unlike the library, there is no post overload taking a tag, and every delivery runs on the
     * main thread.
     */
    public void post(Object event) {
        if (event == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            synchronized (this) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Map.Entry<Object, List<Method>>> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> entry : snapshot) {
            Object target = entry.getKey();
            for (Method m : entry.getValue()) {
                synchronized (this) {
                    if (!subscribers.containsKey(target)) break; // unregistered during delivery
                }
                if (!m.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
                try {
                    m.invoke(target, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
