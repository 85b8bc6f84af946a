package com.dorvenia.swmcp_pda;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app (README): starts the stubs/ server on 127.0.0.1, stores its URL under the
 * BASE_URL preference, opens the manifest's launcher activity, follows each activity the app starts,
 * runs the steps given in -Dlaunch.steps, prints the screen and saves a PNG. Not a test (no Test
 * suffix): it runs only when asked, e.g.
 *   mvn -q test -Dtest=AppLauncher -Dlaunch.steps="type:tbx_user_id=1001;type:tbx_user_pw=1234;click:btn_login"
 * Steps, separated by ';': type:ID=TEXT, enter:ID, click:ID, dialog:yes|no, dialogtype:TEXT (the top dialog's
 * text field), dialogclick:ID (a view of the top dialog), pick:ID=POSITION, back,
 * cell:ID=COLUMN,ROW (a grid cell), doublecell:ID=COLUMN,ROW (a double tap on it), start:CLASS[?KEY=VALUE&...] (a registered activity with string extras, e.g.
 * .menu_old2.ItemInputActivity), menu:ID (an options menu item), wait.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            // An unset launch.steps splits to one empty string, which is skipped. Steps are
            // trimmed, so spaces around ';' do no harm.
            for (String step : System.getProperty("launch.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                System.out.println(">>> " + step);
                run(app, step);
            }
            System.out.print(app.screen());
            File png = app.png(System.getProperty("launch.png", "screen"));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            app.close();
        }
    }

    private static void run(AppDriver app, String step) {
        // Only the first ':' and the first '=' split a step, so later ones stay in the value. For
        // example, "type:tbx_user_id=a=b" types "a=b".
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        int eq = arg.indexOf('=');
        String id = eq < 0 ? arg : arg.substring(0, eq);
        String value = eq < 0 ? "" : arg.substring(eq + 1);
        switch (verb) {
            case "type": app.type(id, value); break;
            case "enter": app.enter(id); break;
            case "click": app.click(id); break;
            // Any argument other than "yes", in any case, presses the negative button.
            case "dialog": app.dialogButton(arg.equalsIgnoreCase("yes")); break;
            case "dialogtype": app.typeInDialog(arg); break;
            case "dialogclick": app.clickInDialog(arg); break;
            case "pick": app.pick(id, Integer.parseInt(value)); break;
            case "cell": {
                // A value without a comma throws ArrayIndexOutOfBoundsException, and a non-number
                // throws NumberFormatException. Either one ends the run.
                String[] at = value.split(",");
                app.cell(id, Integer.parseInt(at[0].trim()), Integer.parseInt(at[1].trim()));
                break;
            }
            case "doublecell": {
                String[] at = value.split(",");
                app.doubleCell(id, Integer.parseInt(at[0].trim()), Integer.parseInt(at[1].trim()));
                break;
            }
            case "back": app.back(); break;
            // These verbs take the whole argument, so '=' and '?' in "start:CLASS?KEY=VALUE" reach
            // the driver unsplit.
            case "start": app.startActivity(arg); break;
            case "menu": app.menu(arg); break;
            case "wait": app.settle(); break;
            // An unknown verb fails the run instead of being skipped.
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
    }
}
