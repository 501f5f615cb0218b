package ag.sportradar.sdk.core.datasource;

import org.jetbrains.annotations.NotNull;

/**
 * Gets and sets the language setting.
 */
public interface LanguageConfig {

   /**
    * Never null per its annotation; setLang takes a non-null value too.
    */
   @NotNull
   String getLang();

   void setLang(@NotNull String value);
}
