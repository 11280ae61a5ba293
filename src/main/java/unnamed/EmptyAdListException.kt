package unnamed

/**
 * 广告列表为空异常
 */
class EmptyAdListException : AdErrorInfo(-9003, "信息流广告返回的列表为空")
