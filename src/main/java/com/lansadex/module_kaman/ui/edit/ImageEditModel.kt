package com.lansadex.module_kaman.ui.edit

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.old.common.RetrofitUtils
import com.lansadex.module_kaman.model.remote.api.PTuService
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Holds the cut-out result bytes, the chosen filter index and the source image; each is exposed
 * read-only as a StateFlow.
 */
class ImageEditModel : BaseViewModel() {
    private val _kouTuByteArray = MutableStateFlow<ByteArray?>(null)
    val kouTuByteArray = _kouTuByteArray.asStateFlow()

    /**
     * -1 means no filter has been chosen yet.
     */
    private val _filterIndex = MutableStateFlow(-1)
    val filterIndex = _filterIndex.asStateFlow()

    /**
     * Uri.EMPTY until an image is set; consumers check against it.
     */
    private val _uri = MutableStateFlow(Uri.EMPTY)
    val uri = _uri.asStateFlow()

    fun updateFilterIndex(index: Int) {
        _filterIndex.value = index
    }

    fun updateUri(uri: Uri) {
        _uri.value = uri
    }

    private val client by lazy {
        RetrofitUtils
            .getRetrofitBuilder("https://picupapi.tukeli.net/api/v1/")
            .build()
    }

    private val api by lazy {
        client.create(PTuService::class.java)
    }

    /**
     * The wait dialog opened here is always replaced by a tip dialog, whichever branch runs.
     */
    fun kouTu(requestBody: MultipartBody.Part) {
        viewModelScope.launch {
            WaitDialog.show("生成中...")
            // A request that fails (no network, a timeout, an error status) ends as a failure too.
            val body = try {
                api.tongYongKouTu(
                    "YOUR_API_KEY",
                    requestBody
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                TipDialog.show("生成失败!", WaitDialog.TYPE.ERROR)
                return@launch
            }

            // The response content type decides the outcome: JSON is an error payload that is
            // logged, an image type carries the result bytes, and anything else counts as failure.
            // Each branch reads or closes the body once.
            when {
                body.contentType()?.toString()
                    ?.contains("application/json") == true -> {
                    LoggerUtils.json(body.string())
                    TipDialog.show("生成失败!", WaitDialog.TYPE.ERROR)
                }

                body.contentType()?.toString()?.contains("image") == true -> {
                    _kouTuByteArray.value = body.bytes()
                    TipDialog.show("生成完成!", WaitDialog.TYPE.SUCCESS)
                }

                else -> {
                    body.close()
                    TipDialog.show("生成失败!", WaitDialog.TYPE.ERROR)
                }
            }
        }
    }
}
