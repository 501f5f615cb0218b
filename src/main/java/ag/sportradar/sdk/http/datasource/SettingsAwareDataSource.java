/*
 * Declares a DataSource that carries a non-null map of string settings keyed by string, replaced
 * as a whole through setSettings and read back through getSettings.
 */
package ag.sportradar.sdk.http.datasource;

import ag.sportradar.sdk.core.datasource.DataSource;
import ag.sportradar.sdk.core.datasource.LanguageConfig;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsAwareDataSource extends DataSource {
    void setSettings(@NotNull Map<String, String> value);

    @NotNull Map<String, String> getSettings();

    /**
     * Each static helper delegates to DataSource.DefaultImpls with the same source, yielding the
     * base language config, name and priority.
     */
    final class DefaultImpls {
        @Nullable
        public static LanguageConfig getLanguageConfig(@NotNull SettingsAwareDataSource source) {
            return DataSource.DefaultImpls.getLanguageConfig(source);
        }

        @NotNull
        public static String getName(@NotNull SettingsAwareDataSource source) {
            return DataSource.DefaultImpls.getName(source);
        }

        public static int getPriority(@NotNull SettingsAwareDataSource source) {
            return DataSource.DefaultImpls.getPriority(source);
        }
    }
}
