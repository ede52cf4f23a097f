@file:JvmName("SettingFragment2Kt")

package com.example.module.setting2.ui

import com.example.module.setting2.R

internal fun getData(): List<SettingData2> {
    // One row per SettingItemType entry, in declaration order. The exhaustive when forces a new
    // entry to get its icon and labels here.
    return SettingItemType.entries.map {
        when (it) {
            SettingItemType.YinSiZhengCe -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_yinsi,
                    "隐私条款",
                    "Privacy policy"
                )
            }

            SettingItemType.YiJianFankui -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_yijian,
                    "意见反馈",
                    "Feedback"
                )
            }

            SettingItemType.QingLiHuanCun -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_huancun,
                    "清理缓存",
                    "Clear up cache",
                )
            }

            SettingItemType.GuanYuWoMen -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_women,
                    "关于我们",
                    "About us",
                )
            }
        }
    }
}
