/*
 * RecyclerView adapter that shows each ContactPojo in contactPojoList as a row with name and photo
 * and reports row taps to a ClickListener. The adapter never fills the list itself; code that adds
 * contacts to contactPojoList must also notify the adapter for rows to appear. Every row uses view
 * type 1, so onCreateViewHolder builds a ContactViewHolder and binding runs through
 * BaseViewHolder.onBind.
 */
package com.cc.grameenphone.common.contact_picker.view;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.contact_picker.model.ContactPojo;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ClickListener clickListener;
    public final ArrayList<ContactPojo> contactPojoList = new ArrayList<>();

    public ContactListAdapter(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return contactPojoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row layout keeps the type constant; the default branch in onCreateViewHolder
        // covers any other value the same way.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewType, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewType.getContext());

        switch (type) {
            case 1:
            default:
                return new ContactViewHolder(this, layoutInflater.inflate(R.layout.item_contact, viewType, false));
        }
    }

    /**
     * Reads row data through the adapter passed in, and the listener through the enclosing adapter
     * instance.
     */
    public final class ContactViewHolder extends BaseViewHolder {
        public final CircleImageView contactImage;
        public final TextView nameTextView;
        public final ContactListAdapter adapter;

        public ContactViewHolder(ContactListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            nameTextView = itemView.findViewById(R.id.nameTextView);
            contactImage = itemView.findViewById(R.id.contactImage);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            ContactPojo pojo = adapter.contactPojoList.get(position);

            String name = pojo.getName();
            nameTextView.setText(name);
            Bitmap bitmap = pojo.getPhotoImage();

            // The fallback icon must be set explicitly, because a recycled row would otherwise
            // keep the previous contact's photo.
            if (bitmap != null) {
                contactImage.setImageBitmap(pojo.getPhotoImage());
            } else {
                contactImage.setImageResource(R.drawable.ic_account_circle_black_24dp);
            }

            // A new listener replaces the old one on each bind, capturing this bind's position and
            // pojo, so the tap reports the contact shown in the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onSelectClicked(position, pojo);
                }
            });


        }
    }

    public interface ClickListener {
        void onSelectClicked(int position, ContactPojo pojo);
    }
}
