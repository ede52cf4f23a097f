package com.lansadex.module_kaman.model.remote.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths are relative to the Retrofit base URL. The call suspends, so it must be made from a
 * coroutine.
 */
interface PTuService {

    /**
     * General cut-out: the picture goes up as a multipart part; the answer is the PNG with its
     * background made transparent, or JSON when the request is refused.
     */
    @Multipart
    @POST("matting?mattingType=6")
    suspend fun tongYongKouTu(
        @Header("APIKEY") key: String,
        @Part part: MultipartBody.Part
    ): ResponseBody
}
