/*
 * Home menu screen: it applies a theme saved in shared preferences, shows the app version and the
 * stored user name, and turns five tiles into launchers for other screens. Each tile disables
 * itself and shows the progress bar before starting its activity. onRestart undoes both when the
 * user returns. Touches outside a focused text field hide the keyboard, and the back key asks
 * before closing.
 */
package com.dorvenia.swmcp_pda.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvenia.swmcp_pda.R;

public class MainActivity extends AppCompatActivity
{
    /**
     * Shared by all tile listeners; it holds only the last launched intent.
     */
    Intent intent;
    Context mContext;
    RelativeLayout imgMenu1, imgMenu2, imgMenu3, imgMenu4, imgMenu5;

    ProgressBar mProgressBar;
    TextView tbl_ver, tbl_user_id;

    protected int CURRENT_APP_VER;
    protected String CURRENT_APP_NAME;

    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Assigned in setTheme(), so it stays null until onCreate calls that method.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    /**
     * Filled from preferences in onCreate; only user_nm is shown on screen.
     */
    String user_id = "";
    String user_nm = "";
    String emp_no = "";
    String comp_id = "";

    @Override
    protected void onRestart()
    {
        super.onRestart();

        // Clicked tiles stay disabled while away; returning re-enables all five and hides the
        // progress bar so the menu works again.
        imgMenu1.setEnabled(true);
        imgMenu2.setEnabled(true);
        imgMenu3.setEnabled(true);
        imgMenu4.setEnabled(true);
        imgMenu5.setEnabled(true);

        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Acts only on finger-up or move while a focused EditText, outside the webkit package, has
        // focus.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Moves the screen touch point into the view's parent coordinates so it can be
            // compared with getLeft/getRight; e.g. a view on screen at x 100 with left 20, touched
            // at raw x 150, gives 150 + 20 - 100 = 70.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        (getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before setContentView for the theme to shape the layout, and before the
        // preference reads below, since it assigns Prefs.
        setTheme();
        setContentView(R.layout.activity_main);

        mContext = MainActivity.this;

        // getSupportActionBar() returns null when the theme has no action bar; the catch prints
        // that instead of crashing.
        try{
            getSupportActionBar().hide();
        }
        catch(Exception e){
            e.printStackTrace();
        }

        imgMenu1 = findViewById(R.id.imgMenu1);
        imgMenu2 = findViewById(R.id.imgMenu2);
        imgMenu3 = findViewById(R.id.imgMenu3);
        imgMenu4 = findViewById(R.id.imgMenu4);
        imgMenu5 = findViewById(R.id.imgMenu5);

        mProgressBar = findViewById(R.id.mProgressBar);
        tbl_ver = findViewById(R.id.tbl_ver);
        tbl_user_id = findViewById(R.id.tbl_user_id);

        user_id = Prefs.getString("USER_ID", "");
        user_nm = Prefs.getString("EMP_NM", "");
        emp_no = Prefs.getString("EMP_NO", "");
        // Company id defaults to "0001" when absent; the other fields default to empty.
        comp_id = Prefs.getString("COMP_ID", "0001");

        PackageInfo i = null;

        try {
            i = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        CURRENT_APP_VER = i.versionCode;
        CURRENT_APP_NAME = i.versionName;

        // Shows the integer version code, e.g. 12 gives "Version.12"; the version name is kept but
        // not shown.
        tbl_ver.setText("Version." + CURRENT_APP_VER);

        imgMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Disabling first makes a second tap do nothing while the next screen opens.
                imgMenu1.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent( mContext, OutSideInActivity.class );
                startActivity( intent );
            }
        });

        // 외부반출
        imgMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                imgMenu2.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                
                intent = new Intent( mContext, OutSideOutActivity.class );
                startActivity( intent );
            }
        });

        // 원재료창고
        imgMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                imgMenu3.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent( mContext, MatrWareActivity.class );
                startActivity( intent );
            }
        });

        imgMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                imgMenu4.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent( mContext, GoodsWareActivity.class );
                startActivity( intent );
            }
        });

        imgMenu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                imgMenu5.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent( mContext, ProdWareActivity.class );
                startActivity( intent );
            }
        });

        tbl_user_id.setText( "사용자 : " + user_nm );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returns true for every key, so no key reaches default handling; back opens a dialog
        // whose yes button finishes the activity and whose no button only closes it.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                new AlertDialog.Builder(mContext)
                        .setIcon(R.drawable.sec_logo)
                        .setTitle(getResources().getString(R.string.app_name))
                        .setMessage( getString( R.string.com_exit_app ))
                        .setPositiveButton(getString( R.string.com_yes ), (dialog, which) -> finish())
                        .setNegativeButton(getString( R.string.com_no ), null)
                        .show();
            }
        }

        return true;
    }

    /**
     * Opens the preferences used by onCreate and applies the stored theme name; with no "Theme"
     * entry nothing is applied, and an unknown name falls back to Theme_SPG_PDA_LIGHT.
     */
    void setTheme(){

        Prefs = getSharedPreferences( PREFS_NAME, MODE_PRIVATE );
        PrefsEditor = Prefs.edit();

        if(Prefs.contains( "Theme" )){

            switch (Prefs.getString( "Theme", null)){
                case "Material3.Dark": setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark); break;
                case "Material3.DayNight": setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light); break;
                case "AppCompat.Dark": setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat); break;
                case "AppCompat.DayNight": setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight); break;
                case "Design.DayNight": setTheme(com.google.android.material.R.style.Theme_Design_Light); break;
                case "Design.Dark": setTheme(com.google.android.material.R.style.Theme_Design); break;
                case "SPG_PDA_LIGHT": setTheme(R.style.Theme_SPG_PDA_LIGHT); break;
                case "SPG_PDA": setTheme(R.style.Theme_SPG_PDA); break;
                case "SPG_PDA_Dark": setTheme(R.style.Theme_SPG_PDA_DARK); break;
                default: setTheme(R.style.Theme_SPG_PDA_LIGHT); break;
            }
        }
    }
}
