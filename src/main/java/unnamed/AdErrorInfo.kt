/*
 * Holds an ad error code and an optional message, both shown by toString.
 */
package unnamed

open class AdErrorInfo(val errorCode: Int, val errorMessage: String?) {

    override fun toString(): String {
        return "AdError(errorCode=$errorCode, errorMessage=$errorMessage)"
    }

}
