package com.dorvenia.swmcp_pda;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvenia.swmcp_pda.menu_old1.ConfigActivity;

/** The user manual (ConfigActivity's btn_manual): shows the page of the URL extra in a WebView. */
public class PDFWebViewClient extends AppCompatActivity {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfweb_view_client);
        getSupportActionBar().hide();

        webview = findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient());  // links open here, not in a browser
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(getIntent().getStringExtra("URL"));
    }

    /** The settings closed themselves to open the manual: back opens them again. */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ConfigActivity.class);
        // SaveChecked is handed back unchanged, so the settings reopen with the flag they had. A
        // missing extra gives false.
        intent.putExtra("SaveChecked", getIntent().getBooleanExtra("SaveChecked", false));
        startActivity(intent);
        // Finishing means the manual is not left under the reopened settings.
        finish();
    }
}
