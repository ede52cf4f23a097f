/*
 * Exposes diary database operations to the UI, running each one in a coroutine tied to this
 * ViewModel's lifetime. Reads hand their results to callbacks instead of returning them.
 */
package com.galvivex.module_love_tool.model

import androidx.lifecycle.viewModelScope

import com.galvivex.module_love_tool.room.DiaryBean2
import com.galvivex.module_love_tool.room.FallLoveBase
import com.galvivex.module_love_tool.room.FallLoveDao
import com.lansadex.lib_base.app.BaseViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Diary2VM : BaseViewModel() {
    private val dao: FallLoveDao = FallLoveBase.getInstance().getFallLoveDao()

    fun insertDiary(diaryEntity: DiaryBean2){
        viewModelScope.launch {
            dao.insertDiaryBean2(diaryEntity)
        }
    }

    fun deleteDiary(diaryEntity: DiaryBean2){
        viewModelScope.launch {
            dao.deleteDiaryBean2(diaryEntity)
        }
    }

     /**
      * The result arrives later; the callback runs on viewModelScope's dispatcher, which is the
      * main thread.
      */
     fun getAllDiaryYearMonth(callback:(List<String>)->Unit){
        viewModelScope.launch {
            callback(dao.queryDiaryBean2YearMonth())
        }
    }

     fun getDiaryByYearMonth(yearMonth:String,callback:(List<DiaryBean2>)->Unit){
        viewModelScope.launch {
            callback(dao.queryDiaryBean2ByYearMonth(yearMonth))
        }
    }

    /**
     * Keeps collecting the query's flow while the ViewModel lives, calling the callback with every
     * list the flow emits.
     */
    fun getAllDiary(callback:(List<DiaryBean2>)->Unit){
        viewModelScope.launch {
            dao.queryAllDiaryBean2().collectLatest {
                callback(it)
            }
        }
    }
}
