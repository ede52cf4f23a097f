package com.lansadex.lib_net.old.common

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitUtils {

    /** When this system property is set, it replaces every base URL (a local server for runs and tests). */
    const val BASE_URL_PROPERTY = "lib_net.base_url"

    /**
     * One client is shared by every Retrofit built here and is created on first use.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(client)
}
