/*
 * An ad error with fixed code -9001 and a fixed message.
 */
package unnamed

class LoadTimeoutError() : AdErrorInfo(-9001, "开屏加载超时")
