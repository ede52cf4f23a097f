/*
 * Runs the two case queries on Dispatchers.IO, converts the entity rows with mapCaseData, then
 * hands the CaseData list to the caller's callback on the main thread. The work is tied to
 * viewModelScope, so a callback does not fire if the scope is cancelled before the query finishes.
 */
package com.example.module.database.dao

import androidx.lifecycle.viewModelScope

import com.lansadex.lib_base.app.BaseViewModel
import com.example.module.database.LiaoBaDatabase
import com.example.module.database.entity.mapCaseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiaoBaViewModel : BaseViewModel() {

    /**
     * Resolved on first use inside an IO coroutine, so the database is opened off the main thread.
     */
    private val dao by lazy { LiaoBaDatabase.getInstance().dao() }

    fun getLiaoTianGongLueData(callback: (List<CaseData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = dao.getLiaoTianGongLueData().mapCaseData()
            withContext(Dispatchers.Main) {
                callback.invoke(list)
            }
        }
    }

    fun getLiaoTianGongLueRandomData(id: Int,limit: Int, callback: (List<CaseData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, id 10 and limit 5 give at most five entries from cases with id above
            // 10.
            val list = dao.getLiaoTianGongLueRandomData(id, limit).mapCaseData()
            withContext(Dispatchers.Main) {
                callback.invoke(list)
            }
        }
    }
}
