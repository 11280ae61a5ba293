package unnamed

/**
 * Fixed code -9004.
 */
class AdVideoError : AdErrorInfo(-9004, "广告视频播放出错")
