package com.jess.arms.b.b;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for the app framework's lifecycle source of a fragment.
 */
public interface g {
    Subject<FragmentEvent> provideLifecycleSubject();
}
