/*
 * Holds a name paired with a query string, compared by value.
 */
package com.ixlatix.storagesmartentry.models

data class Filter(  val name:String ,
                    val query:String)
