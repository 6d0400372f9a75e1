/*
 * Renders a horizontal bottom menu bar, inflating one item view per MenuItem and styling its title
 * colour and icon by selection state. setMenus stores the list and rebuilds every child view, and
 * clicks on an item are forwarded to menuClickListener with that item and its view.
 * setSelectedItem finds views by the menu id given to each view in setUpMenu, so it only has
 * effect after setMenus.
 */
package com.cc.grameenphone.helpers.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cc.grameenphone.R

class BottomMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    var menuClickListener: OnMenuClickListener? = null

    private var menus: List<MenuItem>? = null
    var selectedId = 0

    init {
        orientation = HORIZONTAL
    }

    fun setOnMenuClickListener(onClickListener: OnMenuClickListener) {
        this.menuClickListener = onClickListener
    }

    fun setMenus(menus: List<MenuItem>) {
        this.menus = menus
        updateView()
    }

    /**
     * Gives the view the menu id so findViewById can locate it later. A selected item gets the
     * primary colour and selectedIconRes, and any other item gets gray and iconRes. An iconRes of
     * 0 clears the view's foreground.
     */
    private fun setUpMenu(menuView: FrameLayout, menu: MenuItem, selected: Boolean = false) {
        menuView.id = menu.id
        val tvTitle = menuView.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = menuView.findViewById<ImageView>(R.id.ivIcon)
        if (selected) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
            ivIcon.setImageResource(menu.selectedIconRes)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
            ivIcon.setImageResource(menu.iconRes)
        }
        if (menu.iconRes == 0) {
            menuView.foreground = null
        }
        tvTitle.setText(menu.title)
    }

    fun getSelectedMenuId() = selectedId

    /**
     * Stores the id, then restyles the view with that id as selected and returns at the first
     * matching menu. With no list, or no view with that id, no view changes.
     */
    fun setSelectedItem(selectedId: Int) {
        this.selectedId = selectedId
        menus?.forEach { menu ->
            val menuView = findViewById<FrameLayout>(selectedId) ?: return@forEach
            if (menu.id == selectedId) {
                setUpMenu(menuView, menu, true)
                return
            }
        }
    }

    fun manageBadgeOnItem(menuId: Int, showBadge: Boolean) {

        menus?.forEach { menu ->
            if (menuId == menu.id) {
                val menuView = findViewById<FrameLayout>(menuId) ?: return@forEach
            }
        }
    }

    /**
     * Removes and re-inflates every item in the unselected style, so a selection must be applied
     * again afterwards.
     */
    fun updateView() {
        removeAllViews()
        menus?.forEach { menu ->
            val menuView = LayoutInflater.from(context)
                .inflate(R.layout.layout_bottom_menu_item, this, false) as FrameLayout

            addView(menuView)
            setUpMenu(menuView, menu)
            menuView.setOnClickListener {
                menuClickListener?.onMenuClick(menu, menuView)
            }
        }
    }

    interface OnMenuClickListener {
        fun onMenuClick(menuItem: MenuItem, menuView: FrameLayout)
    }


    /**
     * selectedIconRes defaults to iconRes, so an item without its own selected icon shows the same
     * icon in both states.
     */
    class MenuItem(
        val id: Int,
        val title: String,
        val iconRes: Int = 0,
        val selectedIconRes: Int = iconRes
    )
}
