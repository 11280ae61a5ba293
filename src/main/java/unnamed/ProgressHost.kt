package unnamed

/**
 * Shows the launch progress that [LaunchViewModel] reports.
 */
interface ProgressHost {
    fun onProgress(progress: Int)
}
