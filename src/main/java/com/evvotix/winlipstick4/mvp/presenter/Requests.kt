/*
 * Two helpers shared by the presenters in this package. request is the single path every network
 * call takes from a model Observable to a UI callback. loggedIn is the common end of the phone,
 * bind and WeChat login flows.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application
import android.content.Intent

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IView
import com.evvotix.winlipstick4.WinLipstickApplication
import com.evvotix.winlipstick4.mvp.eventbus.LoginSuccessEvent
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo
import com.evvotix.winlipstick4.mvp.ui.MainActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * Runs a request off the main thread and answers on it, with the view's loading shown meanwhile
 * when a view is given; errors go to the error handler, and the presenter disposes of the request.
 */
internal fun <T : Any> BasePresenter<*, *>.request(observable: Observable<T>, errorHandler: RxErrorHandler,
                                             loadingView: IView? = null, onNext: (T) -> Unit) {
    // doOnSubscribe sits downstream of subscribeOn, so showLoading runs on the thread that
    // subscribes. doFinally sits after observeOn, so hideLoading runs on the main thread after
    // completion or error; after a dispose, it runs on the thread that disposes.
    observable.subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingView?.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<T>(errorHandler) {
                override fun onSubscribe(d: Disposable) {
                    // addDispose is a BasePresenter member, and it is reachable here because
                    // request is an extension on the presenter.
                    addDispose(d)
                }

                override fun onNext(t: T) {
                    // This resolves to the onNext lambda parameter, because a local name outranks
                    // the member. If the parameter were renamed, the call would recurse into this
                    // method forever.
                    onNext(t)
                }
            })
}

/**
 * Saves the user, closes the login screens and opens main.
 */
internal fun loggedIn(view: IView, application: Application, user: UserInfo) {
    // The user is saved before the event is posted and the new screen opens, so anything reacting
    // to either already reads the new user.
    WinLipstickApplication.instance().userInfo = user
    EventBus.getDefault().post(LoginSuccessEvent("success"))
    view.launchActivity(Intent(application, MainActivity::class.java))
}
