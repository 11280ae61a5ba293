/*
 * IOException that carries a file, an optional second file and a reason, with its message built
 * from all three.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileReasonException(val file: File, val other: File?, val reason: String?) : IOException(buildMessage(file, other, reason)) {

}
