/*
 * Lists two summary kinds, each paired with a lowercase string value.
 */
package unnamed

enum class TypeOfSummary(val value: String) {
    CREATE("create"),
    EXISTING("existing");
}
