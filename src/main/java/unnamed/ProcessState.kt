/*
 * Four process states, listed from stillness through running to flop.
 */
package unnamed

enum class ProcessState {
    STILLNESS,
    STANDBY,
    RUNNING,
    FLOP
}
