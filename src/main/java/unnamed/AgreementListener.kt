package unnamed

/**
 * What the agreement dialog reports: acceptance starts the launch, rejection leaves.
 */
interface AgreementListener {
    fun startLaunch()

    fun onAgreementRejected()
}
