package com.tencent.mm.ui.core.func.feature

/**
 * Plain value holder; as a data class, equality and hashing compare id, name and alias together.
 */
data class Feature(
    val id: String,//功能ID
    val name: String,//对应的完整名字
    val alias: String,//对应的简称
)
