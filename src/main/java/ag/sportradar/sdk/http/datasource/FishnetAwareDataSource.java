/*
 * Declares a DataSource that also carries service, config, client and language identifiers, each
 * with a paired setter and getter; of the four, only the config id may be null. The nested
 * DefaultImpls holder passes language config, name and priority lookups unchanged to
 * DataSource.DefaultImpls. This gives a Java implementer the same defaults as any other
 * DataSource.
 */
package ag.sportradar.sdk.http.datasource;

import ag.sportradar.sdk.core.datasource.DataSource;
import ag.sportradar.sdk.core.datasource.LanguageConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FishnetAwareDataSource extends DataSource {
    void setServiceId(@NotNull String value);

    void setConfigId(@Nullable String value);

    void setClientId(@NotNull String value);

    void setLang(@NotNull String value);

    @NotNull
    String getServiceId();

    @Nullable
    String getConfigId();

    @NotNull
    String getClientId();

    @NotNull
    String getLang();

    final class DefaultImpls {
        @Nullable
        public static LanguageConfig getLanguageConfig(@NotNull FishnetAwareDataSource source) {
            return DataSource.DefaultImpls.getLanguageConfig(source);
        }

        @NotNull
        public static String getName(@NotNull FishnetAwareDataSource source) {
            return DataSource.DefaultImpls.getName(source);
        }

        public static int getPriority(@NotNull FishnetAwareDataSource source) {
            return DataSource.DefaultImpls.getPriority(source);
        }
    }
}
