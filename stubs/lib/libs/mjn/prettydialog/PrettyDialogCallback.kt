// Stand-in for the PrettyDialog library (libs.mjn.prettydialog), which no registry serves.
// Written from the app's calls only.
package libs.mjn.prettydialog

/**
 * Called when a PrettyDialog button is tapped.
 */
fun interface PrettyDialogCallback {
    fun onClick()
}
