package com.ixlatix.storagesmartentry.adapters

/**
 * Basic headers show the section title in R.layout.section_header; custom ones come from the
 * data source.
 */
enum class HeaderType {
    /**
     * The default of AdapterDataSource.headerType.
     */
    Basic,
    Custom
}
