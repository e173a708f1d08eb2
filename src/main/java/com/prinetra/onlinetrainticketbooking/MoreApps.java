/*
 * A menu screen whose two buttons either open the Play store apps page inside the app's own
 * Webview screen or close the app's activity task.
 */
package com.prinetra.onlinetrainticketbooking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MoreApps extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        findViewById(R.id.more_apps).setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_apps:
                // Explicit intent to Webview with the address as its data, which Webview reads
                // back through getDataString.
                Intent intent = new Intent(getApplicationContext(), Webview.class);
                intent.setData(Uri.parse("https://play.google.com/store/apps"));
                startActivity(intent);
                break;

            case R.id.exit:
                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();
                break;
        }
    }
}
