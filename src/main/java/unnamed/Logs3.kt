package unnamed

/** Logs this text to the scanner's log tag. */
fun String.logs3() {
    Logger5.tag("scan").d(this)
}
