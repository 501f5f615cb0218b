/*
 * Declares a store of strings, string sets and longs under string keys, with membership checks,
 * removal, a listing of all keys and a cache directory.
 */
package ag.sportradar.sdk.core.data;

import java.io.File;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataStore {

   boolean contains(@NotNull String key);

   void remove(@NotNull String key);

   void putString(@NotNull String key, @NotNull String value);

   void putStringSet(@NotNull String key, @NotNull Set<String> value);

   void putLong(@NotNull String key, long value);

   @Nullable
   String getString(@NotNull String key);

   @Nullable
   Set<String> getStringSet(@NotNull String key);

   /**
    * The boxed Long return allows null, which a primitive long could not express.
    */
   @Nullable
   Long getLong(@NotNull String key);

   @Nullable
   File getCacheDir();

   @NotNull
   Set<String> getAllKeys();

}
