/*
 * Four field-selection modes, each tied to a fixed integer code.
 */
package app.filter2

enum class FieldFilter(val value: Int) {
    ALL_FIELDS(0),
    CURRENT_FIELD(1),
    COMPLETED_FIELDS(2),
    NO_FIELDS(3)
}
