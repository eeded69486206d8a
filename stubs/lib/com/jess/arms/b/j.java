package com.jess.arms.b;

/**
 * Stand-in for the app framework's repository manager: one Retrofit service a class.
 */
public interface j {
    <T> T obtainRetrofitService(Class<T> service);
}
