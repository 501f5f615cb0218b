/*
 * Combines Callback and CancellableFailCallback into one cancellable callback for one-time loads.
 */
package ag.sportradar.sdk.core.loadable

interface CancellableCallback<T> : Callback<T>, CancellableFailCallback<T>
