package unnamed

/**
 * 配置加载超时错误
 */
class ConfigLoadTimeoutError : AdErrorInfo(
    -9006,
    "GroMore配置加载超时"
)
