package unnamed

/**
 * Fixed code -7002.
 */
class AdModelError : AdErrorInfo(-7002, "未找到对应的广告类型，请检查modelId参数")
