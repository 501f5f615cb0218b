/*
 * Runs an ITF day-info fetch on the controller's executor and passes the mapped result to an
 * optional cancellable callback. It returns a handler that holds that callback, the submitted
 * task's future and the task itself.
 */
@file:JvmName("ITFCompetitionControllerKt")

package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.CancellableCallbackHandler
import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.datasource.TokenRefreshingDataSource
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.sports.itf.ITFDayInfoResponse

fun BaseController.wrappedDayInfoRequest(
    day: Int,
    fishnetDataSource: FishnetDataSource?,
    dataSource: DataSource?,
    callback: Callback<Any>?,
    unwrapAction: (ITFDayInfoResponse) -> Any?
): CancellableCallbackHandler<Any> {
    // The token is refreshed before the fetch is scheduled, but only when the data source supports
    // refreshing.
    if (dataSource is TokenRefreshingDataSource<*>) {
        dataSource.forceRefreshToken()
    }

    val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
    val callbackTask = CallbackFutureTask(
        {
            val request = fishnetDataSource?.getITFDayInfoRequest(day)
            // The outer task blocks on a second submission to the same executor, then maps the
            // response through unwrapAction.
            unwrapAction(environment.executor.submit(request).get())
        },
        cancellableCallback,
        environment.callbackCaller
    )
    return CancellableCallbackHandler(
        cancellableCallback,
        environment.executor.submit(callbackTask),
        callbackTask
    )
}
