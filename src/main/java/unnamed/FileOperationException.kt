/*
 * File failure carrying a file, an optional second file and a reason.
 */
package unnamed

import java.io.File

class FileOperationException : FileReasonException {

    constructor(file: File, other: File?, reason: String?) : super(file, other, reason)
}
