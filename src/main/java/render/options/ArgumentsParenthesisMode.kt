package render.options

/**
 * 参数围在括号内的模式
 *
 * @param isShouldBeInParenthesis 是否应该放在括号内
 * @param isParenthesisAlwaysDisplayed 如果params为空，括号是否仍然显示
 */
enum class ArgumentsParenthesisMode(
        val isShouldBeInParenthesis: Boolean = false,
        val isParenthesisAlwaysDisplayed: Boolean = false
) {
    /**
     * 不放在括号内
     */
    NO_ARGUMENTS(false, false),

    /**
     * 放在括号内，但如果没有参数，则不显示括号。
     */
    UNLESS_EMPTY(true, false),

    /**
     * 没有参数也有括号
     */
    ALWAYS_PARENTHESIZED(true, true)
}
