/*
 * Holds icon resource ids for a new diary entry: a fixed weather list and a mood list built at
 * runtime.
 */
package com.galvivex.module_love_tool.model

import android.content.Context

import com.galvivex.module_love_tool.R
import com.lansadex.lib_base.app.BaseViewModel

class CreateDiaryActivityVM :BaseViewModel(){
    //心情资源
    lateinit var moodRes:List<Int>
        private set
    //天气资源
    val weatherRes = mutableListOf(R.mipmap.aa_icon_qing,R.mipmap.aa_icon_qingzhuanyin,R.mipmap.aa_icon_duoyun
    ,R.mipmap.aa_icon_xiayu, R.mipmap.aa_icon_shandian, R.mipmap.aa_icon_xiaxue)

     /**
      * Must run before moodRes is read; looks up the twelve mood icons by name.
      */
     fun initMoodRes(context: Context){
        moodRes =  (1..12).map {
            context.resources.getIdentifier("aa_icon_xinqing_$it", "mipmap", context.packageName)
        }
    }
}
