package unnamed

/**
 * Fixed code -7003.
 */
class FlyweightCreateError : AdErrorInfo(-7003, "广告对象创建失败")
