package unnamed

/** What the agreement's retention dialog ([AgreementArrestDialog]) reports. */
interface AgreementArrestListener {
    fun onAgree()

    fun onDisagree()
}
