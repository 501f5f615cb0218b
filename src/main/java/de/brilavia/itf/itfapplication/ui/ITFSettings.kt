package de.brilavia.itf.itfapplication.ui

/** Holds the app-wide URL settings; may be initialized only once. */
class ITFSettings private constructor(
    val settings: URLSettings
) {
    companion object {
        var config: URLSettings? = null
        private set

        @Synchronized
        fun init(settings: URLSettings) {
            // A second init throws rather than replacing the settings.
            if (this.config != null) throw RuntimeException("ITFSettings is already initialized.")
            ITFSettings.config = settings
        }
    }
}
