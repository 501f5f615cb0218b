/*
 * Declares a DataSource that holds an OkHttp client and a UserAgent, both non-null, each set and
 * read through its own accessor pair.
 */
package ag.sportradar.sdk.http.datasource;

import ag.sportradar.sdk.core.UserAgent;
import ag.sportradar.sdk.core.datasource.DataSource;
import ag.sportradar.sdk.core.datasource.LanguageConfig;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HTTPDataSource extends DataSource {
    void setHttpClient(@NotNull OkHttpClient value);
    void setUserAgent(@NotNull UserAgent value);

    @NotNull OkHttpClient getHttpClient();
    @NotNull
    UserAgent getUserAgent();

    /**
     * Each static helper passes the source straight to DataSource.DefaultImpls, so language
     * config, name and priority match the base interface defaults rather than anything
     * HTTP-specific.
     */
    final class DefaultImpls {
        @Nullable
        public static LanguageConfig getLanguageConfig(@NotNull HTTPDataSource source) {
            return DataSource.DefaultImpls.getLanguageConfig(source);
        }

        @NotNull
        public static String getName(@NotNull HTTPDataSource source) {
            return DataSource.DefaultImpls.getName(source);
        }

        public static int getPriority(@NotNull HTTPDataSource source) {
            return DataSource.DefaultImpls.getPriority(source);
        }
    }
}
