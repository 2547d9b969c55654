package app.progress

/** Drawing mode of RectProgress; [value] is the XML/saved-state number. */
enum class ConcatFunction(val value: Int) {
    DETERMINATE(0),
    INDETERMINATE(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConcatFunction = values().firstOrNull { it.value == value } ?: DETERMINATE
    }
}
