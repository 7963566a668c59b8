/*
 * Holds a company name and uuid, and lets Fuel responses be decoded into it through Gson.
 */
package com.ixlatix.storagesmartentry.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

data class Company(
    val name: String,
    val uuid: String
) {
    class Deserializer : ResponseDeserializable<Company> {
        override fun deserialize(content: String): Company = Gson().fromJson(content, Company::class.java)
    }
}
