// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served by the
// registry): the type the DataBinderMapperImpl classes return; no module has data-binding layouts.
package androidx.databinding;

/**
 * Empty, unlike the library class.
 */
public abstract class ViewDataBinding {
}
