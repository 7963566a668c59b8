package com.ixlatix.smartentrycore.helpers

//Filter options for sort direction
enum class SortDirection() {
    /**
     * Renaming or reordering could break any saved direction stored by name or ordinal.
     */
    Ascending,
    Descending
}
