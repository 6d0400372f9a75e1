/*
 * RecyclerView adapter for the selected-contact list. The activity fills selectedContactPojoList
 * directly, trimmed to six entries, and then calls notifyDataSetChanged; the adapter only reads
 * the list. Each row shows the contact name and the stored bitmap, or a default account icon when
 * there is none.
 */
package com.cc.grameenphone.common.contact_picker.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.contact_picker.model.SelectedContactPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SelectedContactListAdapter extends RecyclerView.Adapter<SelectedContactListAdapter.SelectedContactViewHolder>{
    /**
     * Owned and mutated by ContactPickerActivity; any change must be followed by a notify call.
     */
    public final ArrayList<SelectedContactPojo> selectedContactPojoList;
    public final ClickListener clickListener;

    public SelectedContactListAdapter(ClickListener clickListener) {
        this.selectedContactPojoList = new ArrayList<>();
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public SelectedContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new SelectedContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedContactViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectedContactPojo contactPojo = selectedContactPojoList.get(position);
        holder.nameTextView.setText(contactPojo.getName());

        CircleImageView circleImageView = holder.contactImage;

        Bitmap selectedImage = contactPojo.getSelectedImage();
        // The else branch is needed because recycled rows would otherwise keep the previous
        // contact's picture.
        if (selectedImage != null) {
            circleImageView.setImageBitmap(contactPojo.getSelectedImage());
        }
        else {
            circleImageView.setImageResource(R.drawable.ic_account_circle_black_24dp);
        }

        // Rows react to taps with no action.
        holder.itemView.setOnClickListener(view -> { });
    }

    @Override
    public int getItemCount() {
        return selectedContactPojoList.size();
    }

    /**
     * Holds the name and image views so binding does not search the layout again.
     */
    public static class SelectedContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTextView;
        public final CircleImageView contactImage;

        public SelectedContactViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            contactImage = itemView.findViewById(R.id.contactImage);
        }
    }


    public interface ClickListener {
    }


}
