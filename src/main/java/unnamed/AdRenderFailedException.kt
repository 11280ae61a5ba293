/*
 * Ad render error with code -7005 and a fixed message.
 */
package unnamed

class AdRenderFailedException : AdErrorInfo(-7005, "广告渲染失败")
