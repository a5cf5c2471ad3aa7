/*
 * Shows a thank-you screen after contest registration. Its terms area opens the terms URL in an
 * outside viewer, and both the skip text and the back image only close the screen.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;

public class XboxThankyouActivity extends AppCompatActivity {

    TextView skip;
    ImageView imageViewimageback;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbox_thankyou);
        imageViewimageback=findViewById(R.id.imageback);
        relativeLayout=findViewById(R.id.tandc);
        skip=findViewById(R.id.skip);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app.example/xbox-tnc");
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        imageViewimageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Any exception from starting the viewer, such as no installed app accepting the URL, is only
     * printed, so the screen stays open and nothing is shown to the user.
     */
    private void openLinkOfPolicies(String url){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
