/*
 * Settings row types; declaration order sets the on-screen row order.
 */
package com.example.module.setting2.ui

/**
 * 条目类型
 */
internal enum class SettingItemType {
    YinSiZhengCe, YiJianFankui,  QingLiHuanCun,  GuanYuWoMen
}
