/*
 * Shows one loan detail screen chosen by the launching intent: the "id" extra selects which
 * fragment fills the container and the "name" extra becomes the toolbar title. LoanRequestFragment
 * sends ids 0 to 2 matching Data, and the back button simply calls onBackPressed.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation.LoanInformationFragment;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleFragment;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatement.LoanStatementFragment;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanRequestActivity extends BaseActivity  {
    String Name;
    TextView NavText;
    FrameLayout frameContainer;
    ImageButton imageButtonback;

    String account_num;
    String pin;
    int loanOption;
    String toolbarText;








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain navText, frameContainer and imageButtonback, which are looked up
        // next.
        setContentView(R.layout.activity_loan_request2);

        LoanRequestActivity.this.NavText  = findViewById(R.id.navText);
        frameContainer = findViewById(R.id.frameContainer);
        imageButtonback = findViewById(R.id.imageButtonback);
        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing id defaults to 0, which opens the loan information screen.
        loanOption =getIntent().getIntExtra("id",0);
        Name=getIntent().getStringExtra("name");
        // Name and toolbarText receive the same extra; when it is missing both are null and the
        // title shows empty.
        toolbarText=getIntent().getStringExtra("name");



        // Ids outside 0 to 2 match no case, leaving the container empty and the title unchanged.
        switch (loanOption) {
            case 0:
                LoanRequestActivity.this.NavText.setText(toolbarText);
                // commitNow attaches the fragment synchronously, so it is in place before onCreate
                // returns.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(frameContainer.getId(), new LoanInformationFragment())
                        .commitNow();
                break;
            case 1:
                LoanRequestActivity.this.NavText.setText(toolbarText);


                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(frameContainer.getId(), new LoanScheduleFragment())
                        .commitNow();
                break;
            case 2:
                LoanRequestActivity.this.NavText.setText(toolbarText);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(frameContainer.getId(), new LoanStatementFragment())
                        .commitNow();

                break;
        }
    }


}
