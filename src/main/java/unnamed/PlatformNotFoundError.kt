/*
 * Preset AdErrorInfo with fixed code -7001 and a fixed message, so it is raised without arguments.
 */
package unnamed

public class PlatformNotFoundError: AdErrorInfo(-7001, "未找到对应的广告平台，请检查platformId参数")
