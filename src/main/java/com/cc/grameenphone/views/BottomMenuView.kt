/*
 * Shows a horizontal bar with one inflated FrameLayout per MenuItem, and tracks which item is
 * selected. setMenus stores the list and rebuilds the children. setSelectedItem finds children by
 * view id, which bindMenuItem copies from menuId, so selection only shows once the children exist.
 * A rebuild draws every item unselected, but selectedId keeps its value.
 */
package com.cc.grameenphone.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cc.grameenphone.R
import app.shared.ui.ViewIds
import app.shared.ui.menu.MenuItemClickListener

class BottomMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0):LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setMenus runs. Until then refreshMenus only clears the bar and setSelectedItem
     * only stores the id.
     */
    private var menus:List<MenuItem>? = null
    private lateinit var menuClickListener:OnMenuClickListener
    var selectedId = 0
        get() = field

    val selectedMenuId: Int
        get() = selectedId

    init {
        orientation = HORIZONTAL
    }

    fun setMenus(menus: List<MenuItem>) {
        this.menus = menus
        refreshMenus()
    }

    fun setOnMenuClickListener(onClickListener: OnMenuClickListener) {
        menuClickListener = onClickListener
    }


    fun setSelectedItem(id:Int){
        // The id is stored even when menus is null or no child has it, in which case nothing is
        // redrawn. The previously selected item is redrawn as unselected first.
        val previousId = selectedId
        // When the same id is passed again, the item is not reset first. It is just rebound as
        // selected below.
        if (previousId != id) {
            val previousMenu = menus?.firstOrNull { it.menuId == previousId }
            // The lookup works because bindMenuItem sets each child's id to its menuId.
            val previousView = findViewById<FrameLayout>(previousId)
            if (previousMenu != null && previousView != null) {
                bindMenuItem(previousView, previousMenu, false, false)
            }
        }
        selectedId = id
        // Returns at the first menu whose id matches and whose view exists. For example, moving
        // from id 3 to id 5 rebinds item 3 with iconRes and item 5 with selectedIconRes in bold.
        menus?.forEach {
            val it1 = findViewById<FrameLayout>(id)
            if (it1!=null && it.menuId == id) {
                bindMenuItem(it1, it, true, false)
                return
            }
        }
    }


    fun refreshMenus(){
        // Clears the old children so that calling this again does not duplicate items.
        removeAllViews()
        menus?.forEach {


            val layout = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu_item, this, false) as FrameLayout
            addView(layout)
            bindMenuItem(layout, it, false, false)
             layout.setOnClickListener(MenuItemClickListener(it, layout, this))

        }
    }

    /**
     * Both states use white text and a white tint, so only the icon resource and the bold weight
     * differ.
     */
    fun bindMenuItem(view:FrameLayout, menu: MenuItem, selected:Boolean, first:Boolean) {
        view.id = (menu.menuId)
        if (selected) {
            view.findViewById<TextView>(ViewIds.tvTitle).setTextColor(resources.getColor(R.color.white))
            view.findViewById<TextView>(ViewIds.tvTitle).setTypeface(view.findViewById<TextView>(ViewIds.tvTitle).typeface, Typeface.BOLD)
            view.findViewById<ImageView>(ViewIds.ivIcon).apply {
                setImageResource(menu.selectedIconRes)
                setColorFilter(resources.getColor(R.color.white))
            }
        } else {

            view.findViewById<TextView>(ViewIds.tvTitle).setTextColor(resources.getColor(R.color.white))
            view.findViewById<TextView>(ViewIds.tvTitle).setTypeface(Typeface.create(view.findViewById<TextView>(ViewIds.tvTitle).typeface, Typeface.NORMAL), Typeface.NORMAL)
            view.findViewById<ImageView>(ViewIds.ivIcon).apply {
                setImageResource(menu.iconRes)
                setColorFilter(resources.getColor(R.color.white))
            }
        }
        // An item with no plain icon (iconRes of 0) also loses its foreground.
        if (menu.iconRes == 0) {
            view.foreground = null
        }
        view.findViewById<TextView>(ViewIds.tvTitle).text = menu.title
    }


    /**
     * menuId doubles as the child view id, so ids should be unique within the bar.
     */
    class MenuItem (
            val menuId:Int,
            val title:String,
            val iconRes:Int,
            val selectedIconRes:Int){
    }

    interface OnMenuClickListener

}
