/*
 * Builds the SDK's OkHttp client with a 10,485,760-byte disk cache in the app cache directory, 15
 * s connect and 60 s read timeouts, and an in-memory cookie jar that accepts every cookie.
 */
@file:JvmName("SRSDKKt")

package ag.sportradar.sdk.android

import android.content.Context
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

fun createHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
    .cache(Cache(context.cacheDir, (10 * 1024 * 1024).toLong())) // 10 MiB
    .connectTimeout(
        15,
        TimeUnit.SECONDS
    ) // connect timeout
    .readTimeout(60, TimeUnit.SECONDS)
    .cookieJar(JavaNetCookieJar(CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }))
    .build()
