/*
 * Substitutes a default when the string is null or empty.
 */
package com.tencent.mm.ui.core.utils

fun String?.null2Default(defaultValue: String): String = if (this.isNullOrEmpty()) defaultValue else this
