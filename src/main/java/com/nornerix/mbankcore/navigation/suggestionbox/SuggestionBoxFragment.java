/*
 * Collects an email address and a suggestion, checks them, and on success shows a confirmation
 * dialog whose OK button starts MainActivity. All the logic lives in the click listener set in
 * onCreateView. The checks run in order and stop at the first failing field, marking only that
 * field with an error. Destroying the fragment also finishes its host activity.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;

public class SuggestionBoxFragment extends Fragment {

    Toolbar toolbar;
    ImageView imageButtonback;
    FrameLayout frameLayout;
    AppCompatButton suggestionbutton;
    EditText emailaddress,descriptionEditText;


    public SuggestionBoxFragment() {
    }


    /**
     * param1 and param2 are ignored, and the arguments bundle stays empty.
     */
    public static SuggestionBoxFragment newInstance(String param1, String param2) {
        SuggestionBoxFragment fragment = new SuggestionBoxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_suggestionbox, container, false);
        suggestionbutton=view.findViewById(R.id.suggestionbutton);
        emailaddress=view.findViewById(R.id.emailed);
        descriptionEditText=view.findViewById(R.id.descriptionEditText);

        suggestionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The trimmed copy is used only for the pattern check, while the empty check reads
                // the untrimmed text. Example: "   " passes the empty check, trims to "" and fails
                // the pattern, so the user sees the invalid-address message.
                String s=emailaddress.getText().toString().trim();


                if(emailaddress.getText().toString().isEmpty())
                {
                    emailaddress.setError("Email address cannot be empty.");
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()){
                    emailaddress.setError("Please enter valid Email Address.");
                }
                else if (descriptionEditText.getText().toString().isEmpty()){
                    descriptionEditText.setError("Suggestion box cannot be empty.");
                }
                else{
                    // The listener only shows a confirmation here. setCancelable(false) makes OK
                    // the only way to close the dialog, so dismissing it always leads to the
                    // startActivity call.
                    new AlertDialog.Builder(getContext(),R.style.AlertDialogTheme)
                            .setTitle("Message")
                            .setCancelable(false)
                            .setMessage("Your suggestion has been send successfully.\nThank you for your suggestion.\uD83D\uDE0A ")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                 // Starts MainActivity from the fragment's context with no intent
                                 // flags set.
                                 startActivity(new Intent(getContext(), MainActivity.class));
                             }
                            })
                            .show();
                }
            }
        });

        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Whenever this fragment is destroyed, the host activity is finished.
        getActivity().finish();
    }

    public void onButtonPressed(Uri uri) {
    }
}
