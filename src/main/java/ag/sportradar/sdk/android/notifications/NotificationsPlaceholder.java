package ag.sportradar.sdk.android.notifications;

/**
 * Empty placeholder class.
 */
public final class NotificationsPlaceholder {
}
