package com.tencent.mm.ui.crossword

/**
 * Where a level stands against the player's current level.
 */
enum class CrossLevelStatus {
    ANSWERED, CURRENT, UNANSWERED
}
