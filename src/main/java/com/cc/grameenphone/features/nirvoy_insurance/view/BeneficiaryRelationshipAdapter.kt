package com.cc.grameenphone.features.nirvoy_insurance.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.features.nirvoy_insurance.models.BeneficiaryItem

/**
 * Lists relationship choices as radio buttons. selectedPos marks the preselected row. Taps are
 * reported to AdapterMethod rather than changing selection here.
 */
class BeneficiaryRelationshipAdapter(
    /* Set Member value */
    // List of relationships
    private val listOfElements : List<BeneficiaryItem>,

    // Context
    val context: Context,

    // Current Selection
    val selectedPos : Int,

    // Current Language Token
    val savedLanguage : String
) :
    RecyclerView.Adapter<BeneficiaryRelationshipAdapter.MyViewModel>() {

    // Fetching Layout Inflater using context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until implementAdapterMethods is called. Taps before that reach no one.
     */
    var iListAdapterMethods : AdapterMethod? = null

    /*
    onBindViewHolder method get called based on RecyclerView Item Count from getItemCount Method
    e.g if RecyclerView Item Count is 5, this method will get called 5 times
    So, holder customization work can be done as dynamic way based on index
     */
    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        // Placing relationship item
        val item = listOfElements[position]

        // To show the name in the current language
        if (savedLanguage == context.getString(R.string.local_bn)){
            // Bangla is shown only when savedLanguage equals the local_bn string exactly. Any
            // other token falls back to English.
            holder.rbSelected.text = item.nameBn
        } else {
            holder.rbSelected.text = item.name
        }

       // To perform default selection
        if (selectedPos == position){
            // This checks the preselected row and clears every other row. A selectedPos matching
            // no row, e.g. -1, checks no row here.
            holder.rbSelected.isChecked = true
        } else {
            holder.rbSelected.isChecked = false
        }

        // To auto select and deselect for current and recent item
        holder.rbSelected.setOnClickListener {
            // Reports the position this row was bound with. The radio button's own check happens
            // regardless of the listener.
            iListAdapterMethods?.onItemClick(position)
        }
    }

    /*
    onCreateViewHolder method get called in iteration for holder after placing inflated view
    e.g if RecyclerView Item count is 5 then this method will get called 5 time for 5 different views
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val view = mInflater.inflate(R.layout.beneficiary_item, parent, false)
        return MyViewModel(view)
    }

    /*
    getItemCount() get called in first for specifying number of RecyclerView Item
    e.g if this method return 5, this RecyclerView will show 5 times based on onCreateViewHolder and onBindViewHolder Methods
     */
    override fun getItemCount(): Int {
        return listOfElements.size
    }

     /**
      * Initiate listener
     **/
    fun implementAdapterMethods(iMethods : AdapterMethod){
        this.iListAdapterMethods = iMethods
    }

    /**
     * External Interface
     * */
    interface AdapterMethod{
        fun onItemClick(position: Int)
    }

    // Local View Holder as Static class to hold recyclerView item
    class MyViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbSelected: RadioButton = itemView.findViewById(R.id.rb_selected)
    }
}
