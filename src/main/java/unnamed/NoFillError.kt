package unnamed

/**
 * Fixed code -9002.
 */
class NoFillError : AdErrorInfo(-9002, "广告无填充")
