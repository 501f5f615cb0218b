/*
 * Builds the app-wide networking stack for Hilt and hands it out as singletons. Gson, a disk cache
 * in the app cache directory and an OkHttp client using that cache are combined into one Retrofit
 * instance, which then generates the ITFService implementation. Dagger builds each piece from its
 * parameters, so the cache and client exist before Retrofit, and Retrofit before the service.
 */
package de.brilavia.itf.itfapplication.backend.dagger

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.brilavia.itf.itfapplication.backend.services.ITFService
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().apply {
            // Lenient mode lets Gson accept JSON that strict parsing would reject.
            setStrictness(Strictness.LENIENT)
            // Maps a Kotlin field such as refreshRate to the JSON key refresh_rate.
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        }.create()
    }

    @Provides
    @Singleton
    fun provideHttpCache(application: Application): Cache {
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideOkhttpClient(cache: Cache?): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // A null cache leaves the client without HTTP caching.
            cache(cache)
            // 30L * 1000L is 30,000 ms, so both reading and connecting give up after 30 seconds.
            readTimeout(30L * 1000L, TimeUnit.MILLISECONDS)
            connectTimeout(30L * 1000L, TimeUnit.MILLISECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("base_url") baseUrl: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl("https://$baseUrl/feeds/")
            client(okHttpClient)
            addConverterFactory(GsonConverterFactory.create(gson))
            // Lets ITFService methods return RxJava 2 types instead of plain Retrofit calls.
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build()
    }

    @Provides
    @Singleton
    fun provideServices(retrofit: Retrofit): ITFService {
        return retrofit.create(ITFService::class.java)
    }
}
