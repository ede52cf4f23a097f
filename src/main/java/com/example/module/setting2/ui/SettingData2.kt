package com.example.module.setting2.ui

/**
 * 界面数据
 * @property type SettingItemType
 * @property leftIcon Int
 * @property leftString String
 * @property leftBottomString String
 */
internal data class SettingData2(
    val type: SettingItemType,
    val leftIcon: Int,
    val leftString: String,
    val leftBottomString: String
)
