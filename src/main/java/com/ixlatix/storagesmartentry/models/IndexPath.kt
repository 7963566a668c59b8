/*
 * Pairs a section number with a row number as one value.
 */
package com.ixlatix.storagesmartentry.models

data class IndexPath(val section : Int, val row : Int)
