/*
 * Holds a title, a count out of a total, a zeroGood flag and an untyped list.
 */
package com.ixlatix.storagesmartentry.models

import java.util.ArrayList

data class InstallerToolObject(val title: String, val count: Int, val total: Int, val zeroGood: Boolean, val data: ArrayList<*>)
