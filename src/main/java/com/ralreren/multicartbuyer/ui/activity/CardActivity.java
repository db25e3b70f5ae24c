/*
 * Collects a card number, expiry month and year, and a CVV, then returns them to the calling
 * activity. Month and year are chosen from a number-picker dialog, and the card number is split
 * into groups of four as it is typed. The Form built in addEditTextValidator gates submission:
 * only when every rule passes are the four strings put into the result Intent with RESULT_OK and
 * the activity finished.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.HasMinimumLength;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;

import java.util.Calendar;

public class CardActivity extends BaseActivity {

    Toolbar mToolbar;
    private EditText etCardNumber, etCVV, etMonth, etYear;
    private AlertDialog pickerDialog;
    private Button btnSubmitCard;
    Form form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        form = new Form(this);
        setSupportActionBar(mToolbar = findViewById(R.id.toolbar_actionbar));
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        // The Up arrow dispatches a back press and then finishes, so the screen closes without any
        // result data.
        mToolbar.setNavigationOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });

        etCardNumber = findViewById(R.id.et_cardnumber);
        etCVV = findViewById(R.id.et_cvv);
        etMonth = findViewById(R.id.et_month);
        etYear = findViewById(R.id.et_year);

        etCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher());

        // The range is 1 to 12, and the picker writes the number as plain text, so January arrives
        // as "1", not "01".
        etMonth.setOnClickListener(v -> showPicker(1, 12, etMonth, "Select month"));

        // If the current year is Y, the picker offers Y through Y+50.
        etYear.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            showPicker(currentYear, currentYear + 50, etYear, "Select year");
        });

        btnSubmitCard = findViewById(R.id.btn_submit_card);
        btnSubmitCard.setOnClickListener(v -> {
            // The caller reads the extras cardnumber, month, year and cvv; the card number keeps
            // the spaces the watcher inserted.
            if (form.isValid()) {
                Intent data = new Intent();
                data.putExtra("cardnumber", etCardNumber.getText().toString());
                data.putExtra("month", etMonth.getText().toString());
                data.putExtra("year", etYear.getText().toString());
                data.putExtra("cvv", etCVV.getText().toString());
                setResult(RESULT_OK, data);
                CardActivity.this.finish();
            }
        });

        addEditTextValidator();

    }

    /**
     * Builds a new dialog on each call and stores it in pickerDialog, which the Done button
     * dismisses; the field is assigned before show, so it is already set when Done can be pressed.
     */
    public void showPicker(int min, int max, EditText target, String title) {

        LayoutInflater inflater = (LayoutInflater) CardActivity.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder builder = new AlertDialog.Builder(CardActivity.this);

        final View numberPickerDialogView = inflater.inflate(R.layout.dialog_quantity_number_picker, null);
        builder.setView(numberPickerDialogView);
        builder.setTitle(title);


        Button btnDone = numberPickerDialogView.findViewById(R.id.btn_dialog_done);
        final NumberPicker numberPicker = numberPickerDialogView.findViewById(R.id.numberPicker1);
        numberPicker.setMaxValue(max);
        numberPicker.setMinValue(min);
        // With wrapping off, the wheel stops at min and max instead of cycling from one end to the
        // other.
        numberPicker.setWrapSelectorWheel(false);
        btnDone.setOnClickListener(v -> {
            target.setText(String.valueOf(numberPicker.getValue()));
            pickerDialog.dismiss();
        });

        pickerDialog = builder.create();
        pickerDialog.show();
    }

    private void addEditTextValidator() {
        form.addField(Field.using(etCardNumber).validate(NotEmpty.build(this)));
        // 19 characters is sixteen digits plus the three spaces the watcher inserts, as in "1234
        // 5678 9012 3456".
        form.addField(Field.using(etCardNumber).validate(HasMinimumLength.build(this, 19)));
        form.addField(Field.using(etMonth).validate(NotEmpty.build(this)));
        form.addField(Field.using(etYear).validate(NotEmpty.build(this)));
        form.addField(Field.using(etCVV).validate(NotEmpty.build(this)));
        // The CVV needs at least three characters, on top of the non-empty rule above.
        form.addField(Field.using(etCVV).validate(HasMinimumLength.build(this, 3)));
    }

    /**
     * No menu resource is inflated here; returning true only allows the menu to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // action_settings is consumed with no action; any other item goes to the superclass.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the card number in groups of four digits separated by spaces, both while the user
     * types and while they delete.
     */
    class FourDigitCardFormatWatcher implements TextWatcher {

        // Change this to what you want... ' ', '-' etc..
        private static final char space = ' ';

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remove spacing char
            if (s.length() > 0 && (s.length() % 5) == 0) {
                // When a deletion leaves a trailing space at a length that is a multiple of five,
                // that space goes too: backspacing "1234 5" gives "1234 ", which becomes "1234".
                final char c = s.charAt(s.length() - 1);
                if (space == c) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // Insert char where needed.
            if (s.length() > 0 && (s.length() % 5) == 0) {
                // A digit landing at a length that is a multiple of five gets a space before it,
                // so "12345" becomes "1234 5". The split count stops this once three spaces exist,
                // so a 20th character, as in "1234 5678 9012 34567", gets no fourth space.
                char c = s.charAt(s.length() - 1);
                // Only if its a digit where there should be a space we insert a space
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                    // Editing the Editable here calls afterTextChanged again, but the new length
                    // is one past a multiple of five, so neither branch runs.
                    s.insert(s.length() - 1, String.valueOf(space));
                }
            }
        }
    }
}
