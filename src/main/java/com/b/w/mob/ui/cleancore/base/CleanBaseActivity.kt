package com.b.w.mob.ui.cleancore.base

/** The clean screens' base activity, [unnamed.PageActivity]. */
typealias CleanBaseActivity = unnamed.PageActivity
