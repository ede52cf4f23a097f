package com.lansadex.lib_base.app

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The system bars of a screen: changed with changeBarState { it.copy(...) } and applied by
 * StatusBarUtils. By default the content is drawn under a transparent status bar.
 */
data class BarState(
    val isStatusFontDark: Boolean = false,
    val statusBarColor: String = "#00000000",
    val isNavigationFontDark: Boolean = true,
    val isFitsSystemWindows: Boolean = false,
    val navigationBarColor: String = "#FFFFFFFF",
)

/** The view model class a screen names as its first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.viewModelClass(): Class<VM> {
    /**
     * This walks up from the subclass until it reaches a superclass with type arguments, e.g.
     * Screen : BaseActivity<MyModel, MyBinding>.
     */
    var type: Type = javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    /**
     * A subclass that is still generic in VM gives no Class here, and the cast fails.
     */
    return type.actualTypeArguments[0] as Class<VM>
}
