package com.ixlatix.smartentrycore.helpers

//Sort options for lists
enum class SortBy() {
    /**
     * If stored by name or ordinal, renaming or reordering would break saved sort choices.
     */
    Name,
    Type,
    Strength
}
