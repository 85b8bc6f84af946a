package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvenia.swmcp_pda.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings' calculator (ConfigActivity.onCalculator): digits and + − × ÷ % build an expression in text_view1,
 * = shows its value in text_view2 (× ÷ % before + −), C clears, ⌫ deletes the last key, 확인 goes back to the settings.
 */
public class CalculatorActivity extends AppCompatActivity {
    /**
     * These are the exact characters of the operator buttons' labels: − is not '-', × is not 'x'.
     * A label that differs is taken as part of a number, and = then shows 오류.
     */
    private static final String OPERATORS = "+−×÷%";

    TextView text_view1, text_view2;
    StringBuilder expression = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        getSupportActionBar().hide();

        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);

        int[] keys = {R.id.btn_0, R.id.btn_00, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
                R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_dot, R.id.btn_plus, R.id.btn_sub, R.id.btn_mul, R.id.btn_div,
                R.id.btn_mod};
        for (int key : keys) {
            Button button = findViewById(key);
            // The key added is the button's label, so 00 appends two zeros at once.
            button.setOnClickListener(v -> press(((Button) v).getText().toString()));
        }
        findViewById(R.id.btn_clear).setOnClickListener(v -> {
            expression.setLength(0);
            text_view1.setText("");
            // After clearing, the result reads 0, not empty.
            text_view2.setText("0");
        });
        findViewById(R.id.btn_del).setOnClickListener(v -> {
            if (expression.length() > 0) {
                // ⌫ removes one character, so it takes only the last 0 of a 00 key. The shown
                // result is left as it was.
                expression.setLength(expression.length() - 1);
                text_view1.setText(expression);
            }
        });
        findViewById(R.id.btn_answer).setOnClickListener(v -> {
            try {
                // stripTrailingZeros with toPlainString turns 2×5.0 into "10" rather than "10.0"
                // or "1E+1", and 10÷4 into "2.5".
                text_view2.setText(evaluate(expression.toString()).stripTrailingZeros().toPlainString());
            } catch (ArithmeticException | IllegalArgumentException e) {
                text_view2.setText("오류");
            }
        });
        findViewById(R.id.btn_select).setOnClickListener(this::backToSettings);
    }

    /** Appends a key: an operator replaces an operator just typed, a second dot in one number is ignored. */
    void press(String key) {
        boolean isOperator = OPERATORS.contains(key);
        int last = expression.length() - 1;
        if (isOperator) {
            // An operator as the first key is ignored, so the expression never starts with one.
            // evaluate depends on this, because an empty number cannot be parsed.
            if (last < 0) return;
            // A second operator replaces the first: "5+" then × gives "5×".
            if (OPERATORS.indexOf(expression.charAt(last)) >= 0) expression.setLength(last);
        } else if (key.equals(".")) {
            int start = last;
            while (start >= 0 && OPERATORS.indexOf(expression.charAt(start)) < 0) start--;
            // "1.5" then "." is ignored, but "1.5+2" then "." is kept, since the dot falls in a
            // new number.
            if (expression.substring(start + 1).contains(".")) return;
        }
        expression.append(key);
        text_view1.setText(expression);
    }

    /** The value of the expression, × ÷ % before + − and left to right. */
    static BigDecimal evaluate(String text) {
        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> operators = new ArrayList<>();
        StringBuilder number = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (OPERATORS.indexOf(c) >= 0) {
                // Each operator closes the number before it. press never lets two operators stand
                // together, so the number here is never empty.
                numbers.add(new BigDecimal(number.toString()));
                operators.add(c);
                number.setLength(0);
            } else {
                number.append(c);
            }
        }
        if (number.length() == 0) {
            // An empty expression is worth 0.
            if (operators.isEmpty()) return BigDecimal.ZERO;
            operators.remove(operators.size() - 1);  // "12+" is 12
        } else {
            numbers.add(new BigDecimal(number.toString()));
        }
        List<BigDecimal> terms = new ArrayList<>();
        List<Character> signs = new ArrayList<>();
        // Here numbers always holds one entry more than operators.
        BigDecimal term = numbers.get(0);
        for (int i = 0; i < operators.size(); i++) {
            char op = operators.get(i);
            BigDecimal next = numbers.get(i + 1);
            // The first pass folds × ÷ % into the current term, and + or − closes it. "2+3×4−6÷3"
            // gives terms [2, 12, 2] and signs [+, −], so 12.
            if (op == '×') term = term.multiply(next);
            else if (op == '÷') term = term.divide(next, MathContext.DECIMAL64);
            else if (op == '%') term = term.remainder(next);
            else {
                terms.add(term);
                signs.add(op);
                // Only + and − reach this branch.
                term = next;
            }
        }
        terms.add(term);
        BigDecimal result = terms.get(0);
        for (int i = 0; i < signs.size(); i++) {
            // A sign that is not '+' is −.
            result = signs.get(i) == '+' ? result.add(terms.get(i + 1)) : result.subtract(terms.get(i + 1));
        }
        return result;
    }

    /** The settings closed themselves to open the calculator: 확인 opens them again. */
    void backToSettings(View v) {
        Intent intent = new Intent(this, ConfigActivity.class);
        // SaveChecked goes back unchanged, and is false when missing, as in the manual's back key.
        intent.putExtra("SaveChecked", getIntent().getBooleanExtra("SaveChecked", false));
        startActivity(intent);
        finish();
    }
}
