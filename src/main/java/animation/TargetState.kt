package animation

/**
 * Pairs the initial value and the target value of a transition.
 *
 * @param initial The initial value of a transition.
 * @param target The target value of a transition.
 */
data class TargetState<T>(val initial: T, val target: T)
