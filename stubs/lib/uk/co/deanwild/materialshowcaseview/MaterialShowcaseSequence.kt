// Stand-in for the MaterialShowcaseView library (uk.co.deanwild.materialshowcaseview), which no
// registry serves. Written from the app's calls only.
package uk.co.deanwild.materialshowcaseview

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * A first-visit tutorial: its items are shown one after another as MaterialShowcaseView
 * overlays, each until its dismiss text is tapped. The position reached is kept in shared
 * preferences under the sequence id, so a finished sequence is never shown again and an
 * interrupted one goes on from the item it stopped at.
 */
class MaterialShowcaseSequence(private val activity: Activity, private val sequenceId: String) {

    interface OnSequenceItemDismissedListener {
        fun onDismiss(showcaseView: MaterialShowcaseView?, itemPosition: Int)
    }

    private class Item(val target: View, val content: String, val dismissText: String)

    private val items = ArrayList<Item>()
    private var config = ShowcaseConfig()
    private var onItemDismissedListener: OnSequenceItemDismissedListener? = null
    private val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setConfig(config: ShowcaseConfig) {
        this.config = config
    }

    fun addSequenceItem(target: View, content: String, dismissText: String): MaterialShowcaseSequence {
        items.add(Item(target, content, dismissText))
        return this
    }

    fun setOnItemDismissedListener(listener: OnSequenceItemDismissedListener) {
        onItemDismissedListener = listener
    }

    fun start() {
        showItem(prefs.getInt(sequenceId, 0))
    }

    private fun showItem(position: Int) {
        if (position == FINISHED || position >= items.size || activity.isFinishing) {
            return
        }
        val item = items[position]
        val view = MaterialShowcaseView(activity)
        view.setTarget(item.target)
        view.setContentText(item.content)
        view.setDismissText(item.dismissText)
        view.setShapePadding(config.shapePadding)
        view.show(activity) {
            val next = position + 1
            prefs.edit().putInt(sequenceId, if (next >= items.size) FINISHED else next).apply()
            onItemDismissedListener?.onDismiss(view, position)
            showItem(next)
        }
    }

    companion object {
        private const val PREFS_NAME = "material_showcaseview_prefs"
        private const val FINISHED = -1
    }
}
