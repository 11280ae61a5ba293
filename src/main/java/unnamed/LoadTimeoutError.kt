package unnamed

/**
 * Every instance carries the same fixed code and message.
 */
class LoadTimeoutError() : AdError2(-9001, "开屏加载超时")
