package unnamed

// Level 6 is the error level.
fun logError(logger: Logger, message: String, throwable: Throwable) {
    if (logger.level <= 6)
        logger.log(message, 6, null, throwable)
}
