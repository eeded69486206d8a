package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for the app framework's lifecycle source of a fragment.
 */
public interface FragmentLifecycleable {
    Subject<FragmentEvent> provideLifecycleSubject();
}
