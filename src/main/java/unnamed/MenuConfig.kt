package unnamed

/**
 * The recognition types of the photo page. Type 0 is the page's own entry (plain text, the
 * default); the menu lists the others. Type 3 classifies the picture, the others read its text.
 */
object MenuConfig {
    private val menus = listOf(
        MsOptions("拍照识别", "识别文字", type = 0),
        MsOptions("文字识别", "通用文字", type = 1),
        MsOptions("精准文字", "高精度文字", type = 2),
        MsOptions("识物", "图像识别", type = 3),
    )

    fun getMenus(): List<MsOptions> = menus

    /** The service that reads a type: the OCR endpoint, or the classify scene for type 3. */
    fun getTypeName(type: Int): String = when (type) {
        2 -> OcrClient.ACCURATE
        3 -> OcrClient.SCENE_GENERAL
        else -> OcrClient.GENERAL
    }
}
