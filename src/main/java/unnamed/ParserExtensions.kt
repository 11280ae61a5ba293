/*
 * Wraps this source and the given parser in a ParsedFlow, returned as a ParsedStream.
 */
package unnamed

fun <T> ParsableSource.toParsedFlow(parser: ResponseParser<T>): ParsedStream<T> {
    return ParsedFlow<T>(this, parser)
}
