/*
 * Callback that receives one integer result through onResult.
 */
package unnamed

interface ResultListener {
    fun onResult(result: Int)
}
