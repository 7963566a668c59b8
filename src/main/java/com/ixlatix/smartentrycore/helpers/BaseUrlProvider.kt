package com.ixlatix.smartentrycore.helpers

import android.content.Context

/**
 * The cloud service's base URL, from the app's environment setting (kEnvironment) and the custom
 * environment address (kCustomEnvironment). The tree names no host for the built-in environments,
 * so only the custom ones have an address; the start and the tests choose Custom and store the
 * stand-in's address there, for example http://127.0.0.1:8080/.
 */
object BaseUrlProvider {

    /**
     * Always ends with a slash, since the API paths have none in front. Empty when the chosen
     * environment has no address, so requests then fail as network errors.
     */
    fun getBaseUrl(context: Context): String {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val name = preferences.getString(ENVIRONMENT_KEY, Environment.Main.name) ?: Environment.Main.name
        // A stored name that no Environment has falls back to Main, which, like every built-in
        // one, gives an empty URL.
        val environment = Environment.values().firstOrNull { it.name == name } ?: Environment.Main
        return when (environment) {
            // All three custom environments read the same stored address.
            Environment.Custom, Environment.CustomProd, Environment.CustomDev -> {
                // The settings screen's setter appends "-dot-" to what was typed; a full address
                // typed there is used without it.
                val address = (preferences.getString(PREF_CUSTOM_ENVIRONMENT, "") ?: "").removeSuffix("-dot-")
                // Trailing slashes collapse to one, so "x//" and "x" both give "x/".
                if (address.isEmpty()) "" else address.trimEnd('/') + "/"
            }
            else -> ""
        }
    }
}
