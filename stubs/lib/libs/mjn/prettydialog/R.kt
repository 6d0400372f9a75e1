// Stand-in for the resources of the PrettyDialog library (libs.mjn.prettydialog), which no
// registry serves. Its names point at the app's own resources of the same look.
package libs.mjn.prettydialog

object R {
    object drawable {
        val pdlg_icon_close = com.cc.grameenphone.R.drawable.ic_close
    }

    object color {
        val pdlg_color_white = com.cc.grameenphone.R.color.white
    }
}
