/*
 * Dialog that lists several phone numbers of one contact and passes the tapped one back to the
 * hosting activity. The host supplies the arguments "name" and "phone-list". onCreateView fills a
 * ListView from that list, and a tap calls the host through PhoneNumberPassInterface, then
 * dismisses. onAttach binds the callback to the host context, so the host must implement the
 * interface. onStart stretches the dialog to full width.
 */
package com.cc.grameenphone.common.contact_picker.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.cc.grameenphone.R;

import java.util.ArrayList;

public class ContactSelectDialogFragment extends DialogFragment {

    public ListView listView;
    public Button cancelButton;

    public PhoneNumberPassInterface phoneNumberPassInterface;

    public interface PhoneNumberPassInterface {
        void onPhoneNumberSelected(String name, String phoneNumber);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the context.
            phoneNumberPassInterface = (PhoneNumberPassInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PhoneNumberPassInterface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_select_dialog, container, false);

        listView = view.findViewById(R.id.listView);
        cancelButton = view.findViewById(R.id.cancelButton);


        Bundle args = getArguments();
        // Without arguments, the list stays empty and the cancel button gets no listener.
        if (args != null) {
            String name = args.getString("name");

            ArrayList<String> list = args.getStringArrayList("phone-list");
            // A null "phone-list" leaves the list empty, but the cancel button is still wired.
            if (list != null) {
                // Create an ArrayAdapter
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        getContext(), R.layout.gpay_simple_list_item, list);

                // Set the adapter to the ListView
                listView.setAdapter(adapter);
                listView.setOnItemClickListener((parent, view1, position, id) -> {
                    // The position indexes the same list the adapter displays, so the tapped row
                    // and the returned number match.
                    String phoneNumber = list.get(position);
                    phoneNumberPassInterface.onPhoneNumberSelected(name, phoneNumber);
                    dismiss();
                });
            }

            //click listener for cancel button
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {

            // Set the width and height of the dialog
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
