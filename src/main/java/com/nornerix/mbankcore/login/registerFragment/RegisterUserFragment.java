/*
 * Runs the registration form. The branch spinner lists branches from the local database, behind a
 * prompt at position 0. On Next, register() validates the fields in order, maps the spinner
 * position to a branch code and asks SignUpModel to register. Success opens VerifyFragment for the
 * mobile number; failure writes the server's message into the form. With no branches stored, the
 * spinner is hidden and a null branch code is sent. The binding is cleared in onDestroyView, and
 * the failure callback checks for that.
 */
package com.nornerix.mbankcore.login.registerFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentRegisterUsersBinding;
import com.nornerix.mbankcore.login.signUp.SignUpModel;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up form: mobile number, account number and the account's branch. The bank answers by
 * sending an OTP, which VerifyFragment asks for.
 */
public class RegisterUserFragment extends Fragment {

    /**
     * Null between onDestroyView and the next onCreateView.
     */
    private FragmentRegisterUsersBinding binding;
    /**
     * Loaded in onCreate, before onCreateView builds the spinner; the branch at index i appears at
     * spinner position i + 1.
     */
    private List<BranchDetail> branches;
    private SignUpModel model;
    private MaterialDialog progressDialog;

    /**
     * Implemented by the activity that continues once the user holds a session.
     */
    public interface IRegisterListener {
        /**
         * LoginFragment calls this too, after a successful token request.
         */
        void onUserLoggedIn();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoboScanApplication application = (MoboScanApplication) requireActivity().getApplication();
        model = new SignUpModel(application.getDaoSession(), new TmkSharedPreferences(getContext()));
        // stored by the splash screen from the bank's branch list
        branches = application.getDaoSession().getBranchDetailDao().loadAll();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterUsersBinding.inflate(inflater, container, false);
        List<String> names = new ArrayList<>();
        // The prompt takes position 0, shifting every branch down by one.
        names.add(getString(R.string.select_branch));
        for (BranchDetail branch : branches) {
            names.add(branch.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerBankBranch.setAdapter(adapter);
        // Hidden when no branches are stored; register() then skips the branch check.
        binding.spinnerBankBranch.setVisibility(branches.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        return binding.getRoot();
    }

    private void register() {
        final String mobile = binding.mobileNumber.getText().toString().trim();
        String account = binding.accountNumber.getText().toString().trim();
        int branch = binding.spinnerBankBranch.getSelectedItemPosition();
        // Clears the previous message so a stale error doesn't stay on screen during the new
        // attempt.
        binding.textView5.setText("");
        if (TextUtils.isEmpty(mobile)) {
            binding.mobileNumber.setError(getString(R.string.enter_mobile_number));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            binding.accountNumber.setError(getString(R.string.enter_account_number));
            return;
        }
        // Position 0 is the prompt, and no selection is -1 (Spinner's INVALID_POSITION), so both
        // are rejected.
        if (!branches.isEmpty() && branch <= 0) {
            binding.textView5.setText(R.string.select_your_branch);
            return;
        }
        // Undoes the prompt shift: position 3 maps to branches.get(2), the third branch.
        String branchCode = branches.isEmpty() ? null : branches.get(branch - 1).getBranchCode();
        progressDialog = Utility.showProgressDialog(getContext(), getString(R.string.please_wait), getString(R.string.registering));
        model.register(mobile, account, branchCode, new SignUpModel.SignUpCallback() {
            @Override
            public void onSignUpSuccess(String message) {
                progressDialog.dismiss();
                // getParentFragmentManager throws if the fragment is no longer attached, hence the
                // isAdded check.
                if (isAdded()) {
                    // The mPIN is null because a registering user has none yet.
                    VerifyFragment.getInstance(mobile, null).show(getParentFragmentManager(), VerifyFragment.class.getSimpleName());
                }
            }

            @Override
            public void onSignUpFailed(String message) {
                progressDialog.dismiss();
                // A null binding means the view is gone, so the message is dropped.
                if (binding != null) {
                    binding.textView5.setText(message);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment doesn't keep the destroyed view hierarchy.
        binding = null;
    }
}
