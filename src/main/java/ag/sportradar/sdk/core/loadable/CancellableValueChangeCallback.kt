/*
 * Combines ValueChangeCallback and CancellableFailCallback into one cancellable callback for
 * repeating loads.
 */
package ag.sportradar.sdk.core.loadable

interface CancellableValueChangeCallback<T> : ValueChangeCallback<T>, CancellableFailCallback<T>
