package com.cc.grameenphone.favorites

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.favorite.FavoritesGetResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createGetFavoriteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp

// Steps shared by the favourites and reminders tests: a finger on the screen, for the lists whose
// rows answer touches (RecyclerTouchListener), and the server's list as the app fetches it.

private fun touch(activity: Activity, action: Int, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
}

/** A tap on the middle of a view. */
internal fun ServerTest.tap(activity: Activity, view: View) {
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    touch(activity, MotionEvent.ACTION_DOWN, x, y)
    touch(activity, MotionEvent.ACTION_UP, x, y)
    advance(300)
}

/** A finger drawn from the right end of a row to its left end. */
internal fun ServerTest.swipeLeft(activity: Activity, row: View) {
    val at = IntArray(2).also { row.getLocationOnScreen(it) }
    val y = at[1] + row.height / 2f
    val from = at[0] + row.width - 10f
    touch(activity, MotionEvent.ACTION_DOWN, from, y)
    for (step in 1..10) touch(activity, MotionEvent.ACTION_MOVE, from - step * (row.width - 20f) / 10, y)
    touch(activity, MotionEvent.ACTION_UP, at[0] + 10f, y)
    advance(500)
}

internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Clicks the clickable view that holds the shown text. */
internal fun ServerTest.click(root: View, text: String) {
    var view: View = views(root).first { it is TextView && it.text.toString() == text && it.isShown }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    advance(300)
}

/** The user's favourites and reminders as the server now lists them, fetched as the app does. */
internal fun ServerTest.serverFavourites(activity: Activity): List<String> {
    var reply: String? = null
    ApiRepositoryImp.callAPIWithValidation(false, activity, "favourite/get",
        createGetFavoriteRequestBody(activity), object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) { reply = response }
            override fun isLoaderShowing(isShowing: Boolean) {}
            override fun showMessage(message: String, messageType: MessageShowingType?) {}
        })
    waitUntil("favourite/get") { reply != null }
    return FavoritesGetResponse().apply { setFieldsFromData(reply!!, false) }.favourites.map { it.title }
}
