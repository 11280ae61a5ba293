/*
 * Callback that receives an integer type and an ad instance that may be null.
 */
package unnamed

/***
 * 其它广告渲染监听
 */
interface OtherAdRenderListener {
    fun onOtherAdRender(type: Int, ad: AdInstance<*>?)
}
