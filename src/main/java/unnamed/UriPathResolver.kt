package unnamed

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriPathResolver {
    /**
     * 带条件查询Uri
     *
     * @param selection 查询条件
     */
    fun queryFilePath(context: Context, uri: Uri?, selection: String? = null): String {
        val contentResolver = context.contentResolver
        var path = ""
        val cursor = contentResolver.query(uri!!, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex)
                }
            }
            cursor.close()
        }
        return path
    }
}
