package com.jess.arms.integration;

/**
 * Stand-in for the app framework's repository manager: one Retrofit service a class.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
